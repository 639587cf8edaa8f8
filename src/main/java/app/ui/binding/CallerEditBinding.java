/*
 * Collects the views of a form whose root is a CoordinatorLayout, holding an app bar with a
 * collapsing toolbar, image views, a check box, and Material text inputs with their wrapper
 * layouts. bind resolves sixteen children by id in field-name order and casts each to its expected
 * type. It builds the binding only when all sixteen are present; otherwise it throws a
 * NullPointerException naming the first id not found. The fields are final and public, so callers
 * reach the views directly instead of looking them up again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.AppCircleImageView;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CallerEditBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleImageView btnChange;

  @NonNull
  public final CircleImageView btnChangeBackground;

  @NonNull
  public final CheckBox cbDuration;

  @NonNull
  public final TextInputEditText edtCallerCountry;

  @NonNull
  public final TextInputEditText edtCallerDatetime;

  @NonNull
  public final TextInputEditText edtCallerDuration;

  @NonNull
  public final TextInputEditText edtCallerName;

  @NonNull
  public final TextInputEditText edtCallerPhone;

  /**
   * The TextInputLayout fields are the Material wrapper views that carry hint and error display;
   * entered text lives in the TextInputEditText fields instead.
   */
  @NonNull
  public final TextInputLayout inputCallerCountry;

  @NonNull
  public final TextInputLayout inputCallerDatetime;

  @NonNull
  public final TextInputLayout inputCallerName;

  @NonNull
  public final TextInputLayout inputDuration;

  @NonNull
  public final AppCircleImageView ivBackgroundCover;

  @NonNull
  public final CircleImageView ivCaller;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Takes seventeen references, the root plus sixteen children, and keeps them as given. Argument
   * order must match bind's call below, and because several parameters share a type, swapping two
   * of them still compiles.
   */
  public CallerEditBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
      @NonNull CircleImageView btnChange, @NonNull CircleImageView btnChangeBackground,
      @NonNull CheckBox cbDuration, @NonNull TextInputEditText edtCallerCountry,
      @NonNull TextInputEditText edtCallerDatetime, @NonNull TextInputEditText edtCallerDuration,
      @NonNull TextInputEditText edtCallerName, @NonNull TextInputEditText edtCallerPhone,
      @NonNull TextInputLayout inputCallerCountry, @NonNull TextInputLayout inputCallerDatetime,
      @NonNull TextInputLayout inputCallerName, @NonNull TextInputLayout inputDuration,
      @NonNull AppCircleImageView ivBackgroundCover, @NonNull CircleImageView ivCaller,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.root = root;
    this.appBar = appBar;
    this.btnChange = btnChange;
    this.btnChangeBackground = btnChangeBackground;
    this.cbDuration = cbDuration;
    this.edtCallerCountry = edtCallerCountry;
    this.edtCallerDatetime = edtCallerDatetime;
    this.edtCallerDuration = edtCallerDuration;
    this.edtCallerName = edtCallerName;
    this.edtCallerPhone = edtCallerPhone;
    this.inputCallerCountry = inputCallerCountry;
    this.inputCallerDatetime = inputCallerDatetime;
    this.inputCallerName = inputCallerName;
    this.inputDuration = inputDuration;
    this.ivBackgroundCover = ivBackgroundCover;
    this.ivCaller = ivCaller;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static CallerEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block with id left at the failing id,
    // skipping every later lookup.
    missingId: {
      // The layout id is app_bar while the field is appBar, so search the layout for the
      // snake_case form when tracing this view.
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // A view under this id that is not a CircleImageView throws an uncaught ClassCastException
      // here instead of the missing-view error.
      id = R.id.btnChange;
      CircleImageView btnChange = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnChangeBackground;
      CircleImageView btnChangeBackground = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnChangeBackground == null) {
        break missingId;
      }

      id = R.id.cbDuration;
      CheckBox cbDuration = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbDuration == null) {
        break missingId;
      }

      // The five edit texts are looked up one after another before any wrapper, so a layout
      // missing both an edit text and a wrapper is reported by the edit text's id.
      id = R.id.edtCallerCountry;
      TextInputEditText edtCallerCountry = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtCallerCountry == null) {
        break missingId;
      }

      id = R.id.edtCallerDatetime;
      TextInputEditText edtCallerDatetime = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtCallerDatetime == null) {
        break missingId;
      }

      id = R.id.edtCallerDuration;
      TextInputEditText edtCallerDuration = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtCallerDuration == null) {
        break missingId;
      }

      id = R.id.edtCallerName;
      TextInputEditText edtCallerName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtCallerName == null) {
        break missingId;
      }

      id = R.id.edtCallerPhone;
      TextInputEditText edtCallerPhone = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtCallerPhone == null) {
        break missingId;
      }

      id = R.id.inputCallerCountry;
      TextInputLayout inputCallerCountry = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputCallerCountry == null) {
        break missingId;
      }

      id = R.id.inputCallerDatetime;
      TextInputLayout inputCallerDatetime = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputCallerDatetime == null) {
        break missingId;
      }

      id = R.id.inputCallerName;
      TextInputLayout inputCallerName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputCallerName == null) {
        break missingId;
      }

      id = R.id.inputDuration;
      TextInputLayout inputDuration = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputDuration == null) {
        break missingId;
      }

      // ivBackgroundCover expects AppCircleImageView, a different class from the CircleImageView
      // used by ivCaller and the two change views, so each cast must match the class declared for
      // that id in the layout.
      id = R.id.ivBackgroundCover;
      AppCircleImageView ivBackgroundCover = (AppCircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundCover == null) {
        break missingId;
      }

      id = R.id.ivCaller;
      CircleImageView ivCaller = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCaller == null) {
        break missingId;
      }

      // This is the last lookup; the id is toolbar_layout while the field is toolbarLayout.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all sixteen lookups succeed, so a
      // root of another type fails with a ClassCastException at this point.
      return new CallerEditBinding((CoordinatorLayout) rootView, appBar, btnChange,
          btnChangeBackground, cbDuration, edtCallerCountry, edtCallerDatetime, edtCallerDuration,
          edtCallerName, edtCallerPhone, inputCallerCountry, inputCallerDatetime, inputCallerName,
          inputDuration, ivBackgroundCover, ivCaller, toolbarLayout);
    }
    // For example, if every lookup succeeds up to edtCallerName but edtCallerPhone is absent, id
    // holds R.id.edtCallerPhone, and getResourceName turns it into a readable
    // package:id/edtCallerPhone name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
