/*
 * Wraps one item view built from item_view_voice. inflate creates the view from that layout and
 * hands it to bind, which looks up eleven descendants by ID in a fixed order and stores them with
 * the RelativeLayout root. Code that already holds an inflated item calls bind directly, while
 * code that needs a fresh item calls inflate. A missing ID stops bind with a NullPointerException
 * naming the first absent view. A view of the wrong type, or a root that is not a RelativeLayout,
 * throws ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.AppImageView;
import dev.qt.hdl.fakecallandsms.views.widgets.swipelayout.SwipeRevealLayout;

/**
 * A view binding class for the layout: R.layout.item_view_voice
 */
public final class VoiceItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Comes from casting the view bind received, so it is the same object inflate produced or the
   * caller passed in.
   */
  @androidx.annotation.NonNull
  /**
   * The root view of the layout.
   */
  public final android.widget.RelativeLayout root;

  /**
   * The {@link TextView} from the layout with the ID <em>btnDelete</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView deleteButton;

  /**
   * The {@link FrameLayout} from the layout with the ID <em>frontLayout</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout frontLayout;

  /**
   * The {@link AppImageView} from the layout with the ID <em>imgVoice</em>.
   */
  @androidx.annotation.NonNull
  public final dev.qt.hdl.fakecallandsms.views.widgets.image.AppImageView voiceImage;

  /**
   * The {@link LinearLayout} from the layout with the ID <em>layoutInfo</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout infoLayout;

  /**
   * The {@link CardView} from the layout with the ID <em>layoutItem</em>.
   */
  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView itemCard;

  /**
   * The {@link RadioButton} from the layout with the ID <em>radSelect</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.RadioButton selectRadio;

  /**
   * The {@link SwipeRevealLayout} from the layout with the ID <em>swipeLayout</em>.
   */
  @androidx.annotation.NonNull
  public final dev.qt.hdl.fakecallandsms.views.widgets.swipelayout.SwipeRevealLayout swipeLayout;

  /**
   * The {@link TextView} from the layout with the ID <em>txtName</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView nameText;

  /**
   * The {@link TextView} from the layout with the ID <em>txtSize</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView sizeText;

  /**
   * The {@link TextView} from the layout with the ID <em>txtTime</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView timeText;

  /**
   * The {@link LinearLayout} from the layout with the ID <em>viewTimeSize</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout timeSizeLayout;

  /**
   * Stores all twelve references as given; it checks none of them, relying on bind to have tested
   * each lookup first.
   */
  public VoiceItemBinding(@androidx.annotation.NonNull android.widget.RelativeLayout root,
      @androidx.annotation.NonNull android.widget.TextView deleteButton,
      @androidx.annotation.NonNull android.widget.FrameLayout frontLayout,
      @androidx.annotation.NonNull dev.qt.hdl.fakecallandsms.views.widgets.image.AppImageView voiceImage,
      @androidx.annotation.NonNull android.widget.LinearLayout infoLayout,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView itemCard,
      @androidx.annotation.NonNull android.widget.RadioButton selectRadio,
      @androidx.annotation.NonNull dev.qt.hdl.fakecallandsms.views.widgets.swipelayout.SwipeRevealLayout swipeLayout,
      @androidx.annotation.NonNull android.widget.TextView nameText,
      @androidx.annotation.NonNull android.widget.TextView sizeText,
      @androidx.annotation.NonNull android.widget.TextView timeText,
      @androidx.annotation.NonNull android.widget.LinearLayout timeSizeLayout) {
    this.root = root;
    this.deleteButton = deleteButton;
    this.frontLayout = frontLayout;
    this.voiceImage = voiceImage;
    this.infoLayout = infoLayout;
    this.itemCard = itemCard;
    this.selectRadio = selectRadio;
    this.swipeLayout = swipeLayout;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.timeText = timeText;
    this.timeSizeLayout = timeSizeLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return root;
  }

  /**
   * Always inflates without attaching, but still passes parent so the inflater can use it to
   * resolve the root's layout parameters. The returned root is therefore always the item view,
   * never the parent. parent may be null only when attachToParent is false, because addView is
   * called on it otherwise.
   */
  @androidx.annotation.NonNull
  public static VoiceItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_view_voice, parent, false);
      // Attaching happens before bind, so if bind then throws, the item stays added to parent even
      // though no binding is returned.
      if (attachToParent) {
        parent.addView(root);
      }
      // The binding wraps exactly the view just inflated, whether or not it was attached.
      return bind(root);
  }

  /**
   * Each step records its ID in id before the lookup, so the first null result leaves the absent
   * view's ID for the message at the end. Later IDs are not checked once one is missing.
   */
  @androidx.annotation.NonNull
  public static VoiceItemBinding bind(@androidx.annotation.NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.btnDelete;
        android.widget.TextView deleteButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (deleteButton == null) {
          break missingId;
        }

        id = R.id.frontLayout;
        android.widget.FrameLayout frontLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (frontLayout == null) {
          break missingId;
        }

        id = R.id.imgVoice;
        dev.qt.hdl.fakecallandsms.views.widgets.image.AppImageView voiceImage = (AppImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (voiceImage == null) {
          break missingId;
        }

        id = R.id.layoutInfo;
        android.widget.LinearLayout infoLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (infoLayout == null) {
          break missingId;
        }

        id = R.id.layoutItem;
        androidx.cardview.widget.CardView itemCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (itemCard == null) {
          break missingId;
        }

        id = R.id.radSelect;
        android.widget.RadioButton selectRadio = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (selectRadio == null) {
          break missingId;
        }

        id = R.id.swipeLayout;
        // The swipe container is looked up like any other descendant; it must sit somewhere below
        // the root, since findChildViewById never matches rootView itself.
        dev.qt.hdl.fakecallandsms.views.widgets.swipelayout.SwipeRevealLayout swipeLayout = (SwipeRevealLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (swipeLayout == null) {
          break missingId;
        }

        id = R.id.txtName;
        android.widget.TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
          break missingId;
        }

        id = R.id.txtSize;
        android.widget.TextView sizeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (sizeText == null) {
          break missingId;
        }

        id = R.id.txtTime;
        android.widget.TextView timeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (timeText == null) {
          break missingId;
        }

        id = R.id.viewTimeSize;
        android.widget.LinearLayout timeSizeLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (timeSizeLayout == null) {
          break missingId;
        }

        // Reached only when all eleven lookups succeeded; the cast to RelativeLayout is the last
        // check before the binding is built.
        return new VoiceItemBinding((RelativeLayout) rootView, deleteButton, frontLayout, voiceImage,
            infoLayout, itemCard, selectRadio, swipeLayout, nameText, sizeText, timeText,
            timeSizeLayout);
      }
      // Converts the leftover numeric ID into its resource name for the exception text, e.g. one
      // ending in ":id/radSelect" when the radio button is the first missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
