/*
 * Binds the notification home screen by finding three included containers under the scroll root
 * and binding each with its own binding class. Callers then reach nested views through
 * viewContents, viewIcon and viewPreview. The constructor is private, so instances come only from
 * inflate or bind, and every nested binding is already built when this one is returned. inflate
 * builds the layout, attaches it by hand when asked, and then hands over to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

/**
 * Binding for R.layout.fragment_home_notification, rooted at a ScrollView. Its three parts are
 * included layouts, each exposed as its own binding: the preview, the app icon bar and the editor.
 */
public final class FragmentHomeNotificationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NotificationEditorBinding viewContents;

  @NonNull
  public final AppBarIconBinding viewIcon;

  @NonNull
  public final PreviewItemBinding viewPreview;

  private FragmentHomeNotificationBinding(@NonNull ScrollView rootView,
      @NonNull NotificationEditorBinding viewContents, @NonNull AppBarIconBinding viewIcon,
      @NonNull PreviewItemBinding viewPreview) {
    this.rootView = rootView;
    this.viewContents = viewContents;
    this.viewIcon = viewIcon;
    this.viewPreview = viewPreview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflating, so a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNotificationBinding bind(@NonNull View rootView) {
    // Each included view is passed to its own bind as soon as it is found, before the next id is
    // checked. Any failure inside that nested bind therefore surfaces before later ids here are
    // looked up. Only a missing include itself reaches the exception below; for example, if the
    // viewIcon include is absent, the message names viewIcon and viewPreview is never checked. The
    // cast of the root to ScrollView comes last.
    int id;
    missingId: {
      id = R.id.viewContents;
      View viewContents = ViewBindings.findChildViewById(rootView, id);
      if (viewContents == null) {
        break missingId;
      }
      NotificationEditorBinding binding_viewContents = NotificationEditorBinding.bind(viewContents);

      id = R.id.viewIcon;
      View viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }
      AppBarIconBinding binding_viewIcon = AppBarIconBinding.bind(viewIcon);

      id = R.id.viewPreview;
      View viewPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewPreview == null) {
        break missingId;
      }
      PreviewItemBinding binding_viewPreview = PreviewItemBinding.bind(viewPreview);

      return new FragmentHomeNotificationBinding((ScrollView) rootView, binding_viewContents,
          binding_viewIcon, binding_viewPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
