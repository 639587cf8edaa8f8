/*
 * Wires HolidayChristmasActivity to its layout: after the base binding, it fills the caller text,
 * background, swipe button and two layout containers, then hangs a HolidayEndClickListener on the
 * end button. The two layout containers are fetched with plain findRequiredView and no type, so
 * their fields hold a View.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.holidays;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeHorizontalButtonIos;

public class HolidayChristmasActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
    private HolidayChristmasActivity target;

    private View bfinEnd;

    public HolidayChristmasActivity_ViewBinding(HolidayChristmasActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTxtNameOrPhone = butterknife.internal.Utils.b(source, R.id.tvNameCaller, "field 'mTxtNameOrPhone'", TextView.class);
        target.mTxtSubPhone = butterknife.internal.Utils.b(source, R.id.tvPhoneCaller, "field 'mTxtSubPhone'", TextView.class);
        target.mBackground = butterknife.internal.Utils.b(source, R.id.imgBackground, "field 'mBackground'", ImageView.class);
        target.mSwipeButton = butterknife.internal.Utils.b(source, R.id.swButton, "field 'mSwipeButton'", SwipeHorizontalButtonIos.class);
        // No class argument here: the result is an untyped View, unlike the typed lookups above.
        target.mLayoutResponse = butterknife.internal.Utils.findRequiredView(source, R.id.layoutResponse, "field 'mLayoutResponse'");
        target.mLayoutAnswer = butterknife.internal.Utils.findRequiredView(source, R.id.layoutAnswer, "field 'mLayoutAnswer'");

        View view;

        // A missing btnEnd makes findRequiredView throw, with the 'endClick' description
        // identifying the method.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btnEnd, "method 'endClick'");
        bfinEnd = view;

        view.setOnClickListener(
                new HolidayEndClickListener(this, target));
    }
}
