/*
 * Gives typed, final references to the views of a FrameLayout-rooted layout holding a swipe
 * container, a card and several text views. inflate builds item_view_msg_ussd_content and passes
 * the inflated root to bind. bind resolves every id among the root's children in order and throws,
 * naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.swipelayout.SwipeRevealLayout;

public final class UssdMessageItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final FrameLayout frontLayout;

  @NonNull
  public final CardView layoutItem;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  public UssdMessageItemBinding(@NonNull FrameLayout rootView, @NonNull TextView btnDelete,
      @NonNull FrameLayout frontLayout, @NonNull CardView layoutItem,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView txtContent,
      @NonNull TextView txtTitle) {
    this.root = rootView;
    this.btnDelete = btnDelete;
    this.frontLayout = frontLayout;
    this.layoutItem = layoutItem;
    this.swipeLayout = swipeLayout;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static UssdMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below, so that bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_view_msg_ussd_content, parent, false);
    // True here requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout holding each id below with the declared class; the root cast
   * happens only at the return, after all lookups succeed.
   */
  @NonNull
  public static UssdMessageItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, reported if that view is missing.
    int id;
    // A miss leaves this block with id set to the failed lookup; with btnDelete and txtTitle both
    // absent, the message names btnDelete.
    missingId: {
      id = R.id.btnDelete;
      // Searches the children and their subtrees, never rootView itself, so an id set on the root
      // would not be found.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.frontLayout;
      FrameLayout frontLayout = ViewBindings.findChildViewById(rootView, id);
      if (frontLayout == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      CardView layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRevealLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new UssdMessageItemBinding((FrameLayout) rootView, btnDelete, frontLayout, layoutItem,
          swipeLayout, txtContent, txtTitle);
    }
    // Resolves id to a name such as "<package>:id/swipeLayout" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
