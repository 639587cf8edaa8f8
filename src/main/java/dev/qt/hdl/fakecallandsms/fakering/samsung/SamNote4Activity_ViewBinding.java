/*
 * Connects the Note 4 call screen's layout to its activity: fourteen views are found by id and
 * stored in the activity's fields, and four controls get listeners that call the activity's
 * handlers. The end call and volume areas get click listeners, and the answer and reject icons get
 * touch listeners that pass the handler's result back to the view. The four controls are kept in
 * fields so that unbind, after nulling the view fields, can detach their listeners; unbind
 * succeeds once.
 */
package dev.qt.hdl.fakecallandsms.fakering.samsung;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.percent.PercentRelativeLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;

public class SamNote4Activity_ViewBinding implements Unbinder {
    private SamNote4Activity target;

    /**
     * The four controls that carry listeners, held so unbind can remove those listeners.
     */
    private View endCallView;
    private View answerView;
    private View rejectView;
    private View volumeView;

    /**
     * Lint is silenced because the touch listeners forward events without calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    public SamNote4Activity_ViewBinding(SamNote4Activity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field or method in that error.
        target.mIvAnimAnswer = Utils.findRequiredViewAsType(source, R.id.iv_anim_answer, "field 'mIvAnimAnswer'", ImageView.class);
        target.mIvAnimReject = Utils.findRequiredViewAsType(source, R.id.iv_anim_end, "field 'mIvAnimReject'", ImageView.class);
        target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mLayoutTop'", LinearLayout.class);
        target.mTvNameAnswer = Utils.findRequiredViewAsType(source, R.id.tv_name_caller, "field 'mTvNameAnswer'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_caller, "field 'mTvPhone'", TextView.class);
        target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
        target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.iv_caller, "field 'mIvCaller'", ImageView.class);
        target.mIvRinger = Utils.findRequiredViewAsType(source, R.id.iv_ringer, "field 'mIvRinger'", ImageView.class);
        target.mIvCallerDefault = Utils.findRequiredViewAsType(source, R.id.iv_caller_default, "field 'mIvCallerDefault'", ImageView.class);
        target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
        target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layout_answer, "field 'mLayoutAnswer'", PercentRelativeLayout.class);
        target.mLayoutBottomIncoming = Utils.findRequiredViewAsType(source, R.id.layout_bottom_incoming, "field 'mLayoutBottomIncoming'", RelativeLayout.class);
        target.mIvVolume = Utils.findRequiredViewAsType(source, R.id.iv_volume, "field 'mIvVolume'", ImageView.class);
        target.mLayoutInComing = Utils.findRequiredViewAsType(source, R.id.layout_incoming, "field 'mLayoutInComing'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_end, "method 'endCallClick'");
        endCallView = view;
        // Butter Knife's debouncing listener drops repeated clicks that arrive before it
        // re-enables itself, so a fast double tap ends the call once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.endCallClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_volume, "method 'volumeOnOffClick'");
        volumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.volumeOnOffClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_answer, "method 'touchAnswer'");
        answerView = view;
        // The handler's boolean goes straight back to the view, so true on touch-down claims the
        // rest of that gesture and false lets it pass on.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.touchAnswer(event);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_reject, "method 'touchReject'");
        rejectView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.touchReject(event);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SamNote4Activity target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAnimAnswer = null;
        target.mIvAnimReject = null;
        target.mLayoutTop = null;
        target.mTvNameAnswer = null;
        target.mTvPhone = null;
        target.chronometer = null;
        target.mIvCaller = null;
        target.mIvRinger = null;
        target.mIvCallerDefault = null;
        target.mIvMenu = null;
        target.mLayoutAnswer = null;
        target.mLayoutBottomIncoming = null;
        target.mIvVolume = null;
        target.mLayoutInComing = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer call into or hold the activity.
        endCallView.setOnClickListener(null);
        endCallView = null;
        volumeView.setOnClickListener(null);
        volumeView = null;
        answerView.setOnTouchListener(null);
        answerView = null;
        rejectView.setOnTouchListener(null);
        rejectView = null;
    }
}
