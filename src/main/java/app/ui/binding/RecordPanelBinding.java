/*
 * Binds a recording panel rooted in a LinearLayoutCompat, exposing start and stop image buttons,
 * duration and tap-to-record texts, an audio-wave view, an ad card and a nested native-ad binding.
 * bind resolves the children by ID in declaration order; the view under viewAdsUnified is found as
 * a plain View and wrapped by NativeAdBinding.bind, so callers reach that section through
 * adsUnified. getRoot returns the root for attaching to a hierarchy.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.AudioRecordView;

public final class RecordPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnStart;

  @NonNull
  public final AppCompatImageButton btnStop;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtTapRecord;

  @NonNull
  public final CardView viewAds;

  @NonNull
  public final NativeAdBinding adsUnified;

  @NonNull
  public final AudioRecordView viewAudioWave;

  public RecordPanelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnStart, @NonNull AppCompatImageButton btnStop,
      @NonNull TextView txtDuration, @NonNull TextView txtTapRecord, @NonNull CardView viewAds,
      @NonNull NativeAdBinding adsUnified, @NonNull AudioRecordView viewAudioWave) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.txtDuration = txtDuration;
    this.txtTapRecord = txtTapRecord;
    this.viewAds = viewAds;
    this.adsUnified = adsUnified;
    this.viewAudioWave = viewAudioWave;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordPanelBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, which the code after the labeled block turns into the
    // error message.
    int id;
    missingId: {
      id = R.id.btnStart;
      AppCompatImageButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnStop;
      AppCompatImageButton btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtTapRecord;
      TextView txtTapRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtTapRecord == null) {
        break missingId;
      }

      id = R.id.viewAds;
      CardView viewAds = ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      id = R.id.viewAdsUnified;
      // The ID is viewAdsUnified while the field is adsUnified, so an error for this section shows
      // the ID's name.
      View viewAdsUnified = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsUnified == null) {
        break missingId;
      }
      // The nested bind runs before viewAudioWave is checked, so a failure inside it surfaces
      // ahead of a missing audio-wave view.
      NativeAdBinding adsUnified = NativeAdBinding.bind(viewAdsUnified);

      id = R.id.viewAudioWave;
      // The match must be an AudioRecordView; another widget type with this ID throws
      // ClassCastException on assignment.
      AudioRecordView viewAudioWave = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioWave == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root must be a LinearLayoutCompat or the
      // cast throws ClassCastException.
      return new RecordPanelBinding((LinearLayoutCompat) rootView, btnStart, btnStop, txtDuration,
          txtTapRecord, viewAds, adsUnified, viewAudioWave);
    }
    // The exception names the first absent ID in full resource form, such as one ending in
    // id/btnStop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
