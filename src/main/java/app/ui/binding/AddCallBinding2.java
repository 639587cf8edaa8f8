/*
 * Binds the add-call screen under a RelativeLayout root: bind looks up the end-call button,
 * speaker and add-call views and the answer, speaker and incoming layouts, and returns them as
 * final fields of one object. The incoming layout is not kept as a plain view but handed on to
 * CallScreenBinding2.bind, so this binding holds a nested binding for that subtree. Any missing
 * view ends bind with a NullPointerException naming the first missing id, so a binding that bind
 * returns never has a null field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public final class AddCallBinding2 implements ViewBinding {

    /**
     * When built by bind, this is the same object as contentLayout; both fields point at the root
     * view.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    
    @NonNull
	public final FloatingActionButton endCallButton;
	
    @NonNull
	public final ImageView speakerImage;
	
    @NonNull
	public final ImageView addCallImage;
	
    @NonNull
	public final LinearLayout answerLayout;
	
    @NonNull
	public final RelativeLayout contentLayout;
	
    /**
     * Nested binding for the layoutIncoming subtree, created by CallScreenBinding2.bind from that
     * child view.
     */
    @NonNull
	public final CallScreenBinding2 incomingInfo;
	
    @NonNull
	public final TextView addCallText;
	
    @NonNull
	public final LinearLayout speakerLayout;
	

    public AddCallBinding2(
        @NonNull RelativeLayout rootLayout,
        @NonNull FloatingActionButton endCallButton,
        @NonNull ImageView speakerImage,
        @NonNull ImageView addCallImage,
        @NonNull LinearLayout answerLayout,
        @NonNull RelativeLayout contentLayout,
        @NonNull CallScreenBinding2 incomingInfo,
        @NonNull TextView addCallText,
        @NonNull LinearLayout speakerLayout
    ) {
        this.rootLayout = rootLayout;
        
        this.endCallButton = endCallButton;
		
        this.speakerImage = speakerImage;
		
        this.addCallImage = addCallImage;
		
        this.answerLayout = answerLayout;
		
        this.contentLayout = contentLayout;
		
        this.incomingInfo = incomingInfo;
		
        this.addCallText = addCallText;
		
        this.speakerLayout = speakerLayout;
		
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AddCallBinding2 bind(@NonNull View rootView) {
        
        int id;
        int i = 0;
        // Left early with the id of the first missing child view in i
        missingId: {
        // Children are checked in the order of the fields; the first absent id is the one
        // reported, and later ids are not looked up.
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

        
        id = R.id.ivAddCall;
        ImageView addCallImage = (ImageView) ViewBindings.findChildViewById(rootView, id);

        if (addCallImage == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.layoutAnswer;
        LinearLayout answerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

        if (answerLayout == null) {
            i = id;
            break missingId;
        }

        // The root is cast here, after four lookups succeeded. A root of the wrong type throws
        // ClassCastException only when the end-call, speaker, add-call and answer views are all
        // present; otherwise the missing-view error comes first.
        RelativeLayout contentLayout = (RelativeLayout)rootView;

        
        id = R.id.layoutIncoming;
        View layoutIncoming = ViewBindings.findChildViewById(rootView, id);
        CallScreenBinding2 incomingInfo;

        // Only the presence of the layoutIncoming child is checked here. Whatever
        // CallScreenBinding2.bind throws for its own children passes straight out of this method,
        // since nothing here catches it.
        if (layoutIncoming != null) {
            incomingInfo = CallScreenBinding2.bind(layoutIncoming);
        } else {
            i = id;
            break missingId;
        }

        
        id = R.id.txtAddCall;
        TextView addCallText = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (addCallText == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.viewSpeaker;
        LinearLayout speakerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

        if (speakerLayout == null) {
            i = id;
            break missingId;
        }

        // contentLayout is passed twice, once as the root and once as the content field, so
        // getRoot and contentLayout return the same view.
        return new AddCallBinding2(contentLayout,
                endCallButton,
                speakerImage,
                addCallImage,
                answerLayout,contentLayout,
                incomingInfo,
                addCallText,
                speakerLayout
                );
        }

        // Every break path sets i, so it never holds the initial 0 here.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
