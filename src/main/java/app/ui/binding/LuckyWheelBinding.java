/*
 * Binds the eleven required child views of a spinning-wheel screen to final fields, among them
 * four MaterialButtons, a LuckyWheelView, a LottieAnimationView and a circular avatar image. bind
 * searches for each one under the given root in a fixed order. The first absent view ends the
 * search with a NullPointerException naming its resource. Otherwise the root is cast to
 * ConstraintLayout and every reference goes to the constructor. The binding holds references only
 * and does not configure any view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.AppCircleImageView;

import lucky.wheel.LuckyWheelView;

public final class LuckyWheelBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnBack;

    @NonNull
    public final MaterialButton btnRulesAndPrizes;

    @NonNull
    public final MaterialButton btnStart;

    /**
     * A second start button, separate from btnStart. Both are required, so a layout with only one
     * of them fails to bind.
     */
    @NonNull
    public final MaterialButton btnStartAds;

    @NonNull
    public final AppCircleImageView ivAvatar;

    @NonNull
    public final CoordinatorLayout layoutSpin;

    @NonNull
    public final RelativeLayout layoutSpinCenter;

    /**
     * Must be a LuckyWheelView from the lucky.wheel package; a different view class under this ID
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final LuckyWheelView luckyWheel;

    @NonNull
    public final TextView txtTotalSpins;

    @NonNull
    public final FrameLayout viewActions;

    /**
     * A LottieAnimationView that bind only finds; it starts no animation.
     */
    @NonNull
    public final LottieAnimationView viewBackgroundAnim;

    /**
     * Stores each argument as given. Nothing here checks for null or that the views sit under
     * rootView, so use bind to get those guarantees.
     */
    public LuckyWheelBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBack,
                             @NonNull MaterialButton btnRulesAndPrizes, @NonNull MaterialButton btnStart,
                             @NonNull MaterialButton btnStartAds, @NonNull AppCircleImageView ivAvatar,
                             @NonNull CoordinatorLayout layoutSpin, @NonNull RelativeLayout layoutSpinCenter,
                             @NonNull LuckyWheelView luckyWheel, @NonNull TextView txtTotalSpins,
                             @NonNull FrameLayout viewActions, @NonNull LottieAnimationView viewBackgroundAnim) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnRulesAndPrizes = btnRulesAndPrizes;
        this.btnStart = btnStart;
        this.btnStartAds = btnStartAds;
        this.ivAvatar = ivAvatar;
        this.layoutSpin = layoutSpin;
        this.layoutSpinCenter = layoutSpinCenter;
        this.luckyWheel = luckyWheel;
        this.txtTotalSpins = txtTotalSpins;
        this.viewActions = viewActions;
        this.viewBackgroundAnim = viewBackgroundAnim;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LuckyWheelBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so the error path can name it.
        int id;
        // Breaking out of this block is the only route to the exception below. For example, if
        // layoutSpinCenter is absent, id ends as R.id.layoutSpinCenter and the four later lookups,
        // for luckyWheel, txtTotalSpins, viewActions and viewBackgroundAnim, are skipped.
        missingId: {
            id = R.id.btnBack;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when no descendant has the ID.
            MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnRulesAndPrizes;
            MaterialButton btnRulesAndPrizes = ViewBindings.findChildViewById(rootView, id);
            if (btnRulesAndPrizes == null) {
                break missingId;
            }

            id = R.id.btnStart;
            MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.btnStartAds;
            MaterialButton btnStartAds = ViewBindings.findChildViewById(rootView, id);
            if (btnStartAds == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            AppCircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.layoutSpin;
            CoordinatorLayout layoutSpin = ViewBindings.findChildViewById(rootView, id);
            if (layoutSpin == null) {
                break missingId;
            }

            id = R.id.layoutSpinCenter;
            RelativeLayout layoutSpinCenter = ViewBindings.findChildViewById(rootView, id);
            if (layoutSpinCenter == null) {
                break missingId;
            }

            id = R.id.luckyWheel;
            LuckyWheelView luckyWheel = ViewBindings.findChildViewById(rootView, id);
            if (luckyWheel == null) {
                break missingId;
            }

            id = R.id.txtTotalSpins;
            TextView txtTotalSpins = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalSpins == null) {
                break missingId;
            }

            id = R.id.viewActions;
            FrameLayout viewActions = ViewBindings.findChildViewById(rootView, id);
            if (viewActions == null) {
                break missingId;
            }

            id = R.id.viewBackgroundAnim;
            LottieAnimationView viewBackgroundAnim = ViewBindings.findChildViewById(rootView, id);
            if (viewBackgroundAnim == null) {
                break missingId;
            }

            // Runs only when all eleven views exist; a root that is not a ConstraintLayout fails
            // here with ClassCastException instead of the missing-view error.
            return new LuckyWheelBinding((ConstraintLayout) rootView, btnBack, btnRulesAndPrizes, btnStart,
                    btnStartAds, ivAvatar, layoutSpin, layoutSpinCenter, luckyWheel, txtTotalSpins, viewActions,
                    viewBackgroundAnim);
        }
        // Resources.getResourceName yields the package-qualified name of the ID, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
