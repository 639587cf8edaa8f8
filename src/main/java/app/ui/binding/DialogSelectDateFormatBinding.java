/*
 * Binds a date-format picker dialog: seven radio buttons, a RadioGroup and seven text labels, all
 * from the dialog_select_date_format layout, whose root is a LinearLayout. Either inflate overload
 * creates the layout and passes the new root to bind; bind can also be called directly on a root
 * that was inflated elsewhere. bind resolves fifteen child IDs in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. As a result, a binding that is
 * returned always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class DialogSelectDateFormatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton format1Radio;

  @NonNull
  public final AppCompatRadioButton format2Radio;

  @NonNull
  public final AppCompatRadioButton format3Radio;

  @NonNull
  public final AppCompatRadioButton format4Radio;

  @NonNull
  public final AppCompatRadioButton format5Radio;

  @NonNull
  public final AppCompatRadioButton format6Radio;

  @NonNull
  public final AppCompatRadioButton format7Radio;

  @NonNull
  public final RadioGroup formatGroup;

  @NonNull
  public final TextView format1Text;

  @NonNull
  public final TextView format2Text;

  @NonNull
  public final TextView format3Text;

  @NonNull
  public final TextView format4Text;

  @NonNull
  public final TextView format5Text;

  @NonNull
  public final TextView format6Text;

  @NonNull
  public final TextView format7Text;

  public DialogSelectDateFormatBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton format1Radio, @NonNull AppCompatRadioButton format2Radio,
      @NonNull AppCompatRadioButton format3Radio, @NonNull AppCompatRadioButton format4Radio,
      @NonNull AppCompatRadioButton format5Radio, @NonNull AppCompatRadioButton format6Radio,
      @NonNull AppCompatRadioButton format7Radio, @NonNull RadioGroup formatGroup,
      @NonNull TextView format1Text, @NonNull TextView format2Text,
      @NonNull TextView format3Text, @NonNull TextView format4Text, @NonNull TextView format5Text,
      @NonNull TextView format6Text, @NonNull TextView format7Text) {
    this.rootView = rootView;
    this.format1Radio = format1Radio;
    this.format2Radio = format2Radio;
    this.format3Radio = format3Radio;
    this.format4Radio = format4Radio;
    this.format5Radio = format5Radio;
    this.format6Radio = format6Radio;
    this.format7Radio = format7Radio;
    this.formatGroup = formatGroup;
    this.format1Text = format1Text;
    this.format2Text = format2Text;
    this.format3Text = format3Text;
    this.format4Text = format4Text;
    this.format5Text = format5Text;
    this.format6Text = format6Text;
    this.format7Text = format7Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attachToParent set to false, nothing is added to any container and the
   * caller receives a detached root wrapped in its binding.
   */
  @NonNull
  public static DialogSelectDateFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing the
    // parent still lets it build layout parameters for the root. Attaching is done separately just
    // below because inflating with attach set to true would return the parent rather than the
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_select_date_format, parent, false);
    // When attachToParent is true the caller must supply a non-null parent; otherwise
    // parent.addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateFormatBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; each break statement leaves it pointing at the view that is
    // missing.
    int id;
    missingId: {
      // Lookups run rdFormat1 through rdFormat7, then rdGroup, then txtFormat1 through txtFormat7.
      // If both rdFormat5 and txtFormat2 are missing, only rdFormat5 is reported, because the
      // search stops at the first miss.
      id = R.id.rdFormat1;
      AppCompatRadioButton format1Radio = ViewBindings.findChildViewById(rootView, id);
      if (format1Radio == null) {
        break missingId;
      }

      id = R.id.rdFormat2;
      AppCompatRadioButton format2Radio = ViewBindings.findChildViewById(rootView, id);
      if (format2Radio == null) {
        break missingId;
      }

      id = R.id.rdFormat3;
      AppCompatRadioButton format3Radio = ViewBindings.findChildViewById(rootView, id);
      if (format3Radio == null) {
        break missingId;
      }

      id = R.id.rdFormat4;
      AppCompatRadioButton format4Radio = ViewBindings.findChildViewById(rootView, id);
      if (format4Radio == null) {
        break missingId;
      }

      id = R.id.rdFormat5;
      AppCompatRadioButton format5Radio = ViewBindings.findChildViewById(rootView, id);
      if (format5Radio == null) {
        break missingId;
      }

      id = R.id.rdFormat6;
      AppCompatRadioButton format6Radio = ViewBindings.findChildViewById(rootView, id);
      if (format6Radio == null) {
        break missingId;
      }

      id = R.id.rdFormat7;
      AppCompatRadioButton format7Radio = ViewBindings.findChildViewById(rootView, id);
      if (format7Radio == null) {
        break missingId;
      }

      id = R.id.rdGroup;
      RadioGroup formatGroup = ViewBindings.findChildViewById(rootView, id);
      if (formatGroup == null) {
        break missingId;
      }

      id = R.id.txtFormat1;
      TextView format1Text = ViewBindings.findChildViewById(rootView, id);
      if (format1Text == null) {
        break missingId;
      }

      id = R.id.txtFormat2;
      TextView format2Text = ViewBindings.findChildViewById(rootView, id);
      if (format2Text == null) {
        break missingId;
      }

      id = R.id.txtFormat3;
      TextView format3Text = ViewBindings.findChildViewById(rootView, id);
      if (format3Text == null) {
        break missingId;
      }

      id = R.id.txtFormat4;
      TextView format4Text = ViewBindings.findChildViewById(rootView, id);
      if (format4Text == null) {
        break missingId;
      }

      id = R.id.txtFormat5;
      TextView format5Text = ViewBindings.findChildViewById(rootView, id);
      if (format5Text == null) {
        break missingId;
      }

      id = R.id.txtFormat6;
      TextView format6Text = ViewBindings.findChildViewById(rootView, id);
      if (format6Text == null) {
        break missingId;
      }

      id = R.id.txtFormat7;
      TextView format7Text = ViewBindings.findChildViewById(rootView, id);
      if (format7Text == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the root must be a LinearLayout or
      // this cast throws ClassCastException.
      return new DialogSelectDateFormatBinding((LinearLayout) rootView, format1Radio, format2Radio,
          format3Radio, format4Radio, format5Radio, format6Radio, format7Radio, formatGroup,
          format1Text, format2Text, format3Text, format4Text, format5Text, format6Text, format7Text);
    }
    // getResourceName gives the full resource name of the failed ID, and the message appends it
    // after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
