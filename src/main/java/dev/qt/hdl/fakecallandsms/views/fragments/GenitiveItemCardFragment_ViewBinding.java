/*
 * Connects GenitiveItemCardFragment to its layout. The constructor looks up the card and image
 * views by id and writes them into the fragment's fields, and unbind clears those fields again.
 * Each binding object can be unbound once.
 */
package dev.qt.hdl.fakecallandsms.views.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;

public class GenitiveItemCardFragment_ViewBinding implements Unbinder {
  private GenitiveItemCardFragment target;

  public GenitiveItemCardFragment_ViewBinding(GenitiveItemCardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or has the wrong
    // type. The quoted field name appears in that error message.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'mCardView'", CardView.class);
    target.mImgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'mImgItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    GenitiveItemCardFragment target = this.target;
    // A second unbind throws here, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views after the view is gone.
    target.mCardView = null;
    target.mImgItem = null;
  }

}
