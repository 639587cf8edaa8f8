/*
 * Connects the seven option rows of the timer screen to CallTimerActivity. The constructor finds
 * each row in the inflated layout, keeps a reference to it and installs a click listener that
 * calls the matching handler on the activity. unbind reverses this by clearing every listener and
 * reference. It relies on the constructor having stored all seven views.
 */
package dev.qt.hdl.fakecallandsms;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CallTimerActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the clicks; unbind clears it.
     */
    private CallTimerActivity target;

    /**
     * Each view field is kept only so unbind can remove its listener.
     */
    private View view10s;

    private View view30s;

    private View view1m;

    private View view5m;

    private View view15m;

    private View view30m;

    private View viewCustom;

    /**
     * Utils.findRequiredView throws when an id is missing from source, and its error names the
     * quoted handler, so a layout without one of the rows fails here at binding time.
     */
    @UiThread
    public CallTimerActivity_ViewBinding(final CallTimerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.layout_item_10s, "method 'tenSecondClick'");
        view10s = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap causes a single handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tenSecondClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_item_30s, "method 'thirtySecondClick'");
        view30s = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.thirtySecondClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_item_1m, "method 'oneMinuteClick'");
        view1m = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.oneMinuteClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_item_5m, "method 'fiveMinuteClick'");
        view5m = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fiveMinuteClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_item_15m, "method 'fifteenMinuteClick'");
        view15m = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fifteenMinuteClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_item_30m, "method 'thirtyMinuteClick'");
        view30m = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.thirtyMinuteClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_item_custom, "method 'customClick'");
        viewCustom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.customClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The anonymous listeners also captured the activity, so it is only released once each
        // listener below is cleared.
        target = null;

        view10s.setOnClickListener(null);
        view10s = null;
        view30s.setOnClickListener(null);
        view30s = null;
        view1m.setOnClickListener(null);
        view1m = null;
        view5m.setOnClickListener(null);
        view5m = null;
        view15m.setOnClickListener(null);
        view15m = null;
        view30m.setOnClickListener(null);
        view30m = null;
        viewCustom.setOnClickListener(null);
        viewCustom = null;
    }

}
