/*
 * Wraps a layout whose root is a RecyclerView, with no child lookups: bind only checks for null
 * and casts.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  /**
   * The root view of the layout.
   */
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public ListBinding(@androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.recyclerview.widget.RecyclerView getRoot() {
    return recyclerView;
  }

  @androidx.annotation.NonNull
  public static ListBinding bind(@androidx.annotation.NonNull View rootView) {

      // The cast below would accept null, so without this check the result would be a binding
      // whose root is null.
      if (rootView == null) {
        throw new java.lang.NullPointerException("rootView");
      }
      return new ListBinding((RecyclerView) rootView);
  }
}
