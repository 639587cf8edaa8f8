/*
 * Butter Knife binding for the card fragment: the constructor finds each required view by id in
 * the inflated layout and writes it into the target's fields, and unbind clears them.
 */
package dev.qt.hdl.fakecallandsms.fragments;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;

public class GenitiveItemCardFragment_ViewBinding implements Unbinder {
  private GenitiveItemCardFragment target;

  public GenitiveItemCardFragment_ViewBinding(GenitiveItemCardFragment target, View source) {
    this.target = target;

    // Throws if a view with this id is missing or has the wrong type, and the message names the
    // field.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'mCardView'", CardView.class);
    target.mImgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'mImgItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    GenitiveItemCardFragment target = this.target;
    // A second unbind fails, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardView = null;
    target.mImgItem = null;
  }
}
