/*
 * Wraps an inflated action-bar view tree and exposes its back, end-call, more and title children
 * as typed final fields. Callers hand a root view to the static bind method. It looks up each
 * child by resource id and either returns a fully filled binding or throws. The constructor only
 * stores what it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class ActionBarBinding2 implements ViewBinding {

    /**
     * The root view passed to bind, cast to LinearLayout; getRoot hands back this same object.
     */
    @NonNull
    public final LinearLayout rootLayout;

    
    @NonNull
	public final AppCompatImageView backButton;
	
    @NonNull
	public final AppCompatImageButton endCallButton;
	
    @NonNull
	public final AppCompatImageButton moreButton;
	
    @NonNull
	public final TextView titleText;
	

    /**
     * Stores the views without checking them; NonNull is not enforced at run time, so direct
     * callers must pass real views themselves.
     */
    public ActionBarBinding2(
        @NonNull LinearLayout rootLayout,
        @NonNull AppCompatImageView backButton,
        @NonNull AppCompatImageButton endCallButton,
        @NonNull AppCompatImageButton moreButton,
        @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        
        this.backButton = backButton;
		
        this.endCallButton = endCallButton;
		
        this.moreButton = moreButton;
		
        this.titleText = titleText;
		
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActionBarBinding2 bind(@NonNull View rootView) {
        
        int id;
        int i = 0;
        // Left early with the id of the first missing child view in i
        missingId: {
        // Lookups run in a fixed order and stop at the first miss, so if btnEndCall and btnMore
        // are both absent, the error names btnEndCall only.
        id = R.id.btnBack;
        AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);

        if (backButton == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.btnEndCall;
        AppCompatImageButton endCallButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);

        if (endCallButton == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.btnMore;
        AppCompatImageButton moreButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);

        if (moreButton == null) {
            i = id;
            break missingId;
        }

        
        id = R.id.txtABTitle;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (titleText == null) {
            i = id;
            break missingId;
        }

        // The root is cast only here, after all four children were found; a root that is not a
        // LinearLayout fails with ClassCastException instead of the missing-view error.
        return new ActionBarBinding2((LinearLayout) rootView,
                backButton,
                endCallButton,
                moreButton,
                titleText
                );
        }

        // Only a break reaches this line, so i holds a real id and never the initial 0;
        // getResourceName turns it into the package:id/entry form.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
