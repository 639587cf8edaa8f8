/*
 * Binds a call screen with a vertical swipe control under a ConstraintLayout root. bind finds the
 * reply button, swipe button, chronometer, answer and incoming avatars and two texts, and wraps
 * the layoutAnswer child in a nested InCallBinding. The root is cast twice and stored in both
 * rootLayout and contentLayout, so both fields hold the same object. A missing child ends bind
 * with a NullPointerException naming the first missing id; otherwise every field is filled.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class ReplySwipeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    
    /**
     * Typed as TextView, so a TextView or any subclass under btnReply passes the cast in bind.
     */
    @NonNull
	public final TextView replyButton;
	
    @NonNull
	public final SwipeVerticalButton swipeButton;
	
    @NonNull
	public final Chronometer callTimer;
	
    @NonNull
	public final ConstraintLayout contentLayout;
	
    /**
     * One of two separate CircleImageView avatars, under ivAvatarAnswer and ivAvatarIncoming; bind
     * requires both to be present.
     */
    @NonNull
	public final CircleImageView answerAvatar;
	
    @NonNull
	public final CircleImageView incomingAvatar;
	
    @NonNull
	public final InCallBinding answerInfo;
	
    @NonNull
	public final TextView nameOrPhoneText;
	
    @NonNull
	public final TextView phoneText;
	

    /**
     * bind always passes the same object for rootLayout and contentLayout. A direct caller may
     * pass two different views, and nothing here prevents it.
     */
    public ReplySwipeBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull TextView replyButton,
        @NonNull SwipeVerticalButton swipeButton,
        @NonNull Chronometer callTimer,
        @NonNull ConstraintLayout contentLayout,
        @NonNull CircleImageView answerAvatar,
        @NonNull CircleImageView incomingAvatar,
        @NonNull InCallBinding answerInfo,
        @NonNull TextView nameOrPhoneText,
        @NonNull TextView phoneText
    ) {
        this.rootLayout = rootLayout;
        
        this.replyButton = replyButton;
		
        this.swipeButton = swipeButton;
		
        this.callTimer = callTimer;
		
        this.contentLayout = contentLayout;
		
        this.answerAvatar = answerAvatar;
		
        this.incomingAvatar = incomingAvatar;
		
        this.answerInfo = answerInfo;
		
        this.nameOrPhoneText = nameOrPhoneText;
		
        this.phoneText = phoneText;
		
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ReplySwipeBinding bind(@NonNull View rootView) {
        
        int id;
        int i = 0;
        // Left early with the id of the first missing child view in i
        missingId: {
        // Lookups run in this order and stop at the first miss, so with both btnSwipe and txtPhone
        // absent, only btnSwipe is named.
        id = R.id.btnReply;
        TextView replyButton = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (replyButton == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.btnSwipe;
        SwipeVerticalButton swipeButton = (SwipeVerticalButton) ViewBindings.findChildViewById(rootView, id);

        if (swipeButton == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.chronometer;
        Chronometer callTimer = (Chronometer) ViewBindings.findChildViewById(rootView, id);

        if (callTimer == null) {
            i = id;
            break missingId;
        }

        // The first root cast comes after three lookups. A root that is not a ConstraintLayout
        // throws ClassCastException here when the reply, swipe and chronometer views are present,
        // and gets the missing-view error otherwise.
        ConstraintLayout contentLayout = (ConstraintLayout)rootView;

        
        id = R.id.ivAvatarAnswer;
        CircleImageView answerAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);

        if (answerAvatar == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.ivAvatarIncoming;
        CircleImageView incomingAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);

        if (incomingAvatar == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.layoutAnswer;
        View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
        InCallBinding answerInfo;

        // Only presence is checked for layoutAnswer. InCallBinding.bind binds its subtree, and an
        // exception from it leaves this method uncaught.
        if (layoutAnswer != null) {
            answerInfo = InCallBinding.bind(layoutAnswer);
        } else {
            i = id;
            break missingId;
        }

        
        id = R.id.txtNameOrPhone;
        TextView nameOrPhoneText = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (nameOrPhoneText == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.txtPhone;
        TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (phoneText == null) {
            i = id;
            break missingId;
        }

        // Casting rootView again yields the same object as contentLayout, so getRoot and
        // contentLayout return one view.
        return new ReplySwipeBinding((ConstraintLayout) rootView,
                replyButton,
                swipeButton,
                callTimer,
                contentLayout,
                answerAvatar,
                incomingAvatar,
                answerInfo,
                nameOrPhoneText,
                phoneText
                );
        }

        // i is never the initial 0 here, because every path to this line set it from id.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
