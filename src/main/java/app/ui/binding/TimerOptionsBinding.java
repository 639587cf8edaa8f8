package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

/**
 * Binding for six LinearLayout items under a LinearLayoutCompat root.
 */
public final class TimerOptionsBinding implements ViewBinding {
@NonNull
public final LinearLayoutCompat rootLayout;

/**
 * Fields follow the id names in alphabetical order: 10s, 15m, 1m, 30s, 5m, then Others. This is
 * not the order the suffixes would suggest.
 */
@NonNull
public final LinearLayout layoutItem10s;

@NonNull
public final LinearLayout layoutItem15m;

@NonNull
public final LinearLayout layoutItem1m;

@NonNull
public final LinearLayout layoutItem30s;

@NonNull
public final LinearLayout layoutItem5m;

@NonNull
public final LinearLayout layoutItemOthers;

/// \param rootLayout Rootview of the ViewBinding Class
/// \param layoutItem10s The LinearLayout of the ViewBinding Class
/// \param layoutItem15m The LinearLayout of the ViewBinding Class
/// \param layoutItem1m The LinearLayout of the ViewBinding Class
/// \param layoutItem30s The LinearLayout of the ViewBinding Class
/// \param layoutItem5m The LinearLayout of the ViewBinding Class
/// \param layoutItemOthers The LinearLayout of the ViewBinding Class
public TimerOptionsBinding(
    @NonNull LinearLayoutCompat rootLayout,
    @NonNull LinearLayout layoutItem10s, @NonNull LinearLayout layoutItem15m, @NonNull LinearLayout layoutItem1m,
    @NonNull LinearLayout layoutItem30s, @NonNull LinearLayout layoutItem5m, @NonNull LinearLayout layoutItemOthers
) {
    // All six item parameters share one type, so the compiler cannot catch a swapped argument.
    // Keep the call in bind in the same order as this signature.
    this.rootLayout = rootLayout;
    this.layoutItem10s = layoutItem10s;
    this.layoutItem15m = layoutItem15m;
    this.layoutItem1m = layoutItem1m;
    this.layoutItem30s = layoutItem30s;
    this.layoutItem5m = layoutItem5m;
    this.layoutItemOthers = layoutItemOthers;
}

@NonNull
public static TimerOptionsBinding bind(@NonNull View view) {
    int id;

    // A break from any lookup leaves id on the first missing item, in the order 10s, 15m, 1m, 30s,
    // 5m, Others.
    missingId: {
    id = R.id.layoutItem10s;
    LinearLayout layoutItem10s = ViewBindings.findChildViewById(view, id);
    if (layoutItem10s == null) break missingId;

    id = R.id.layoutItem15m;
    LinearLayout layoutItem15m = ViewBindings.findChildViewById(view, id);
    if (layoutItem15m == null) break missingId;

    id = R.id.layoutItem1m;
    LinearLayout layoutItem1m = ViewBindings.findChildViewById(view, id);
    if (layoutItem1m == null) break missingId;

    id = R.id.layoutItem30s;
    LinearLayout layoutItem30s = ViewBindings.findChildViewById(view, id);
    if (layoutItem30s == null) break missingId;

    id = R.id.layoutItem5m;
    LinearLayout layoutItem5m = ViewBindings.findChildViewById(view, id);
    if (layoutItem5m == null) break missingId;

    id = R.id.layoutItemOthers;
    LinearLayout layoutItemOthers = ViewBindings.findChildViewById(view, id);
    if (layoutItemOthers == null) break missingId;

    // The cast to LinearLayoutCompat is unchecked, so a root of another type throws
    // ClassCastException.
    return new TimerOptionsBinding(
        (LinearLayoutCompat) view,
        layoutItem10s, layoutItem15m, layoutItem1m,
        layoutItem30s, layoutItem5m, layoutItemOthers
    );
    }

    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
}

/// \return This ViewBinding's rootview
@NonNull
@Override
public LinearLayoutCompat getRoot() {
    return rootLayout;
}
}
