/*
 * Binds an ongoing-call screen under a RelativeLayout root. bind finds the end-call button,
 * speaker image, answer layout and speaker layout, and wraps the layoutIncoming child in a nested
 * CallScreenBinding5. The root is stored twice, as rootLayout and as contentLayout. Any missing
 * child makes bind throw a NullPointerException naming the first missing id instead of returning.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public final class OngoingCallBinding9 implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    
    @NonNull
	public final FloatingActionButton endCallButton;
	
    @NonNull
	public final ImageView speakerImage;
	
    @NonNull
	public final LinearLayout answerLayout;
	
    /**
     * bind sets this to the same root object as rootLayout, not to a separate child.
     */
    @NonNull
	public final RelativeLayout contentLayout;
	
    @NonNull
	public final CallScreenBinding5 incomingInfo;
	
    @NonNull
	public final LinearLayout speakerLayout;
	

    public OngoingCallBinding9(
        @NonNull RelativeLayout rootLayout,
        @NonNull FloatingActionButton endCallButton,
        @NonNull ImageView speakerImage,
        @NonNull LinearLayout answerLayout,
        @NonNull RelativeLayout contentLayout,
        @NonNull CallScreenBinding5 incomingInfo,
        @NonNull LinearLayout speakerLayout
    ) {
        this.rootLayout = rootLayout;
        
        this.endCallButton = endCallButton;
		
        this.speakerImage = speakerImage;
		
        this.answerLayout = answerLayout;
		
        this.contentLayout = contentLayout;
		
        this.incomingInfo = incomingInfo;
		
        this.speakerLayout = speakerLayout;
		
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OngoingCallBinding9 bind(@NonNull View rootView) {
        
        int id;
        int i = 0;
        // Left early with the id of the first missing child view in i
        missingId: {
        // Checked in this order, so with both imgSpeaker and viewSpeaker missing, the error names
        // imgSpeaker.
        id = R.id.btnEndCall;
        FloatingActionButton endCallButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);

        if (endCallButton == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.imgSpeaker;
        ImageView speakerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);

        if (speakerImage == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.layoutAnswer;
        LinearLayout answerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

        if (answerLayout == null) {
            i = id;
            break missingId;
        }

        // The root cast comes after three successful lookups. With a root that is not a
        // RelativeLayout and all three children present, bind throws ClassCastException here
        // before layoutIncoming is examined.
        RelativeLayout contentLayout = (RelativeLayout)rootView;

        
        id = R.id.layoutIncoming;
        View layoutIncoming = ViewBindings.findChildViewById(rootView, id);
        CallScreenBinding5 incomingInfo;

        // Only the presence of layoutIncoming is checked here. CallScreenBinding5.bind handles
        // that subtree, and anything it throws leaves this method uncaught.
        if (layoutIncoming != null) {
            incomingInfo = CallScreenBinding5.bind(layoutIncoming);
        } else {
            i = id;
            break missingId;
        }

        
        id = R.id.viewSpeaker;
        LinearLayout speakerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

        if (speakerLayout == null) {
            i = id;
            break missingId;
        }

        // contentLayout fills both the root and the content parameters, so getRoot returns the
        // same view as the contentLayout field.
        return new OngoingCallBinding9(contentLayout,
                endCallButton,
                speakerImage,
                answerLayout,contentLayout,
                incomingInfo,
                speakerLayout
                );
        }

        // i always holds a real id here, because only the break paths reach this line.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
