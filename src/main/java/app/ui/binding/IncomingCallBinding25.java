/*
 * Binds the incoming-call screen laid out under a LinearLayout root. bind finds the top,
 * caller-info, timer and bottom sections, the answer and reject icons with two animation images
 * each, the caller texts and two plain views, and stores them as final fields. The constructor
 * only stores its arguments, so bind is the path that guarantees every field refers to a found
 * view. Lookups stop at the first missing id and throw a NullPointerException naming it. The root
 * is cast to LinearLayout only after all twenty-one children are found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.AppImageView;

public final class IncomingCallBinding25 implements ViewBinding {

    /**
     * The view given to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    public final LinearLayout rootLayout;

    
    @NonNull
	public final ImageView moreButton;
	
    /**
     * Chronometer found under the chronometer id; this binding only holds the reference and never
     * starts or stops it.
     */
    @NonNull
	public final Chronometer callTimer;
	
    @NonNull
	public final ImageView answerIcon;
	
    /**
     * First and second animation images for the answer icon, looked up under the separate ids
     * ivAnswerAnim1 and ivAnswerAnim2; the reject side has a matching pair.
     */
    @NonNull
	public final ImageView answerAnim1Image;
	
    @NonNull
	public final ImageView answerAnim2Image;
	
    /**
     * Typed as AppImageView, so the view under ivBackground must be of that class, or the cast in
     * bind throws ClassCastException.
     */
    @NonNull
	public final AppImageView backgroundImage;
	
    @NonNull
	public final ImageView callIcon;
	
    @NonNull
	public final ImageView rejectIcon;
	
    @NonNull
	public final ImageView rejectAnim1Image;
	
    @NonNull
	public final ImageView rejectAnim2Image;
	
    @NonNull
	public final RelativeLayout bottomLayout;
	
    @NonNull
	public final LinearLayout timerLayout;
	
    @NonNull
	public final LinearLayout callerInfoLayout;
	
    @NonNull
	public final RelativeLayout topLayout;
	
    @NonNull
	public final TextView incomingText;
	
    @NonNull
	public final TextView callerNameText;
	
    @NonNull
	public final TextView callerPhoneText;
	
    @NonNull
	public final TextView rejectMessageText;
	
    @NonNull
	public final TextView timeText;
	
    /**
     * centerView and dividerView are kept as plain View, so bind accepts any view type for the
     * view_center and viewLine ids.
     */
    @NonNull
	public final View centerView;
	
    @NonNull
	public final View dividerView;
	

    /**
     * Takes the root first and then the children in the same order bind looks them up. The
     * arguments are stored without null checks, since NonNull is not enforced at run time.
     */
    public IncomingCallBinding25(
        @NonNull LinearLayout rootLayout,
        @NonNull ImageView moreButton,
        @NonNull Chronometer callTimer,
        @NonNull ImageView answerIcon,
        @NonNull ImageView answerAnim1Image,
        @NonNull ImageView answerAnim2Image,
        @NonNull AppImageView backgroundImage,
        @NonNull ImageView callIcon,
        @NonNull ImageView rejectIcon,
        @NonNull ImageView rejectAnim1Image,
        @NonNull ImageView rejectAnim2Image,
        @NonNull RelativeLayout bottomLayout,
        @NonNull LinearLayout timerLayout,
        @NonNull LinearLayout callerInfoLayout,
        @NonNull RelativeLayout topLayout,
        @NonNull TextView incomingText,
        @NonNull TextView callerNameText,
        @NonNull TextView callerPhoneText,
        @NonNull TextView rejectMessageText,
        @NonNull TextView timeText,
        @NonNull View centerView,
        @NonNull View dividerView
    ) {
        this.rootLayout = rootLayout;
        
        this.moreButton = moreButton;
		
        this.callTimer = callTimer;
		
        this.answerIcon = answerIcon;
		
        this.answerAnim1Image = answerAnim1Image;
		
        this.answerAnim2Image = answerAnim2Image;
		
        this.backgroundImage = backgroundImage;
		
        this.callIcon = callIcon;
		
        this.rejectIcon = rejectIcon;
		
        this.rejectAnim1Image = rejectAnim1Image;
		
        this.rejectAnim2Image = rejectAnim2Image;
		
        this.bottomLayout = bottomLayout;
		
        this.timerLayout = timerLayout;
		
        this.callerInfoLayout = callerInfoLayout;
		
        this.topLayout = topLayout;
		
        this.incomingText = incomingText;
		
        this.callerNameText = callerNameText;
		
        this.callerPhoneText = callerPhoneText;
		
        this.rejectMessageText = rejectMessageText;
		
        this.timeText = timeText;
		
        this.centerView = centerView;
		
        this.dividerView = dividerView;
		
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IncomingCallBinding25 bind(@NonNull View rootView) {
        
        int id;
        int i = 0;
        // Left early with the id of the first missing child view in i
        missingId: {
        // Each lookup below follows one pattern: set id, find the child, and on null copy id into
        // i and leave the block. The first missing view in this order is therefore the one
        // reported; if both iv_reject and tvRejectMsg are absent, only iv_reject is named.
        id = R.id.btnMore;
        ImageView moreButton = (ImageView) ViewBindings.findChildViewById(rootView, id);

        if (moreButton == null) {
            i = id;
            break missingId;
        }

        
        // The cast assumes the view under the chronometer id is a Chronometer; a non-null view of
        // another type throws ClassCastException before the null check runs.
        id = R.id.chronometer;
        Chronometer callTimer = (Chronometer) ViewBindings.findChildViewById(rootView, id);

        if (callTimer == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.iv_answer;
        ImageView answerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);

        if (answerIcon == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.ivAnswerAnim1;
        ImageView answerAnim1Image = (ImageView) ViewBindings.findChildViewById(rootView, id);

        if (answerAnim1Image == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.ivAnswerAnim2;
        ImageView answerAnim2Image = (ImageView) ViewBindings.findChildViewById(rootView, id);

        if (answerAnim2Image == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.ivBackground;
        AppImageView backgroundImage = (AppImageView) ViewBindings.findChildViewById(rootView, id);

        if (backgroundImage == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.ivCall;
        ImageView callIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);

        if (callIcon == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.iv_reject;
        ImageView rejectIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);

        if (rejectIcon == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.ivRejectAnim1;
        ImageView rejectAnim1Image = (ImageView) ViewBindings.findChildViewById(rootView, id);

        if (rejectAnim1Image == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.ivRejectAnim2;
        ImageView rejectAnim2Image = (ImageView) ViewBindings.findChildViewById(rootView, id);

        if (rejectAnim2Image == null) {
            i = id;
            break missingId;
        }

        
        // Section layouts: bottom and top are RelativeLayout, while timer and caller-info are
        // LinearLayout. Each cast must match the class of the inflated view.
        id = R.id.layout_bottom;
        RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);

        if (bottomLayout == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.layoutChronometer;
        LinearLayout timerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

        if (timerLayout == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.layout_info_caller;
        LinearLayout callerInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

        if (callerInfoLayout == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.layout_top;
        RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);

        if (topLayout == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.tv_incoming;
        TextView incomingText = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (incomingText == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.tv_name_caller;
        TextView callerNameText = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (callerNameText == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.tv_phone_caller;
        TextView callerPhoneText = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (callerPhoneText == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.tvRejectMsg;
        TextView rejectMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (rejectMessageText == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.txtTime;
        TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (timeText == null) {
            i = id;
            break missingId;
        }

        
        // No cast here, so only the presence of view_center matters, not its class.
        id = R.id.view_center;
        View centerView = ViewBindings.findChildViewById(rootView, id);

        if (centerView == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.viewLine;
        View dividerView = ViewBindings.findChildViewById(rootView, id);

        if (dividerView == null) {
            i = id;
            break missingId;
        }

        // Reached only when every lookup succeeded. The root cast happens here, so a root that is
        // not a LinearLayout is reported as ClassCastException, not as a missing view.
        return new IncomingCallBinding25((LinearLayout) rootView,
                moreButton,
                callTimer,
                answerIcon,
                answerAnim1Image,
                answerAnim2Image,
                backgroundImage,
                callIcon,
                rejectIcon,
                rejectAnim1Image,
                rejectAnim2Image,
                bottomLayout,
                timerLayout,
                callerInfoLayout,
                topLayout,
                incomingText,
                callerNameText,
                callerPhoneText,
                rejectMessageText,
                timeText,
                centerView,
                dividerView
                );
        }

        // Only the break paths reach this line, and each sets i to the missing id, so the initial
        // 0 is never passed to getResourceName; the name comes back as package:id/entry.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
