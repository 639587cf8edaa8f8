/*
 * Binds an incoming-call screen built on a ConstraintLayout root with a horizontal swipe control.
 * bind finds the chronometer, avatar, background, response layout, swipe button and the name and
 * phone texts, and wraps the layoutAnswer child in a nested EndCallActionBinding. Each field is
 * final and set once in the constructor. A missing child stops bind at that point with a
 * NullPointerException naming its id, and the root is cast to ConstraintLayout only after all
 * lookups pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButtonIos;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class IncomingSwipeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    
    @NonNull
	public final Chronometer timer;
	
    @NonNull
	public final CircleImageView avatarImage;
	
    @NonNull
	public final ImageView backgroundImage;
	
    /**
     * Nested binding built by EndCallActionBinding.bind from the layoutAnswer child, not a direct
     * view reference.
     */
    @NonNull
	public final EndCallActionBinding answerButtons;
	
    @NonNull
	public final RelativeLayout responseLayout;
	
    /**
     * Typed as SwipeHorizontalButtonIos, so the view under swButton must be that class, or bind
     * fails with ClassCastException.
     */
    @NonNull
	public final SwipeHorizontalButtonIos swipeButton;
	
    @NonNull
	public final TextView nameText;
	
    @NonNull
	public final TextView phoneText;
	

    /**
     * Stores its arguments as given; bind is the caller that makes sure none is null.
     */
    public IncomingSwipeBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull Chronometer timer,
        @NonNull CircleImageView avatarImage,
        @NonNull ImageView backgroundImage,
        @NonNull EndCallActionBinding answerButtons,
        @NonNull RelativeLayout responseLayout,
        @NonNull SwipeHorizontalButtonIos swipeButton,
        @NonNull TextView nameText,
        @NonNull TextView phoneText
    ) {
        this.rootLayout = rootLayout;
        
        this.timer = timer;
		
        this.avatarImage = avatarImage;
		
        this.backgroundImage = backgroundImage;
		
        this.answerButtons = answerButtons;
		
        this.responseLayout = responseLayout;
		
        this.swipeButton = swipeButton;
		
        this.nameText = nameText;
		
        this.phoneText = phoneText;
		
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IncomingSwipeBinding bind(@NonNull View rootView) {
        
        int id;
        int i = 0;
        // Left early with the id of the first missing child view in i
        missingId: {
        // Lookups run top to bottom and stop at the first miss; with both swButton and
        // tvPhoneCaller absent, the error names swButton.
        id = R.id.chronometer;
        Chronometer timer = (Chronometer) ViewBindings.findChildViewById(rootView, id);

        if (timer == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.ivAvatarIncoming;
        CircleImageView avatarImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);

        if (avatarImage == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.ivBackground;
        ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);

        if (backgroundImage == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.layoutAnswer;
        View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
        EndCallActionBinding answerButtons;

        // The presence of layoutAnswer is checked here, and EndCallActionBinding.bind then handles
        // that subtree. An exception it throws passes out unchanged, because nothing here catches
        // it.
        if (layoutAnswer != null) {
            answerButtons = EndCallActionBinding.bind(layoutAnswer);
        } else {
            i = id;
            break missingId;
        }

        
        id = R.id.layoutResponse;
        RelativeLayout responseLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);

        if (responseLayout == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.swButton;
        SwipeHorizontalButtonIos swipeButton = (SwipeHorizontalButtonIos) ViewBindings.findChildViewById(rootView, id);

        if (swipeButton == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.tvNameCaller;
        TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (nameText == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.tvPhoneCaller;
        TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (phoneText == null) {
            i = id;
            break missingId;
        }

        // The root cast comes last, so a root that is not a ConstraintLayout fails with
        // ClassCastException only after every child was found.
        return new IncomingSwipeBinding((ConstraintLayout) rootView,
                timer,
                avatarImage,
                backgroundImage,
                answerButtons,
                responseLayout,
                swipeButton,
                nameText,
                phoneText
                );
        }

        // Only a break reaches this line, so i already holds the missing id; getResourceName gives
        // its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
