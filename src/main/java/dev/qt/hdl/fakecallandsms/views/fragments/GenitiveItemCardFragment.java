/*
 * Shows one of ten preset images on a card. newInstance stores a position in the fragment's
 * argument Bundle. When the view is created, the card's maximum elevation is scaled by screen
 * width, then loadItemImage reads the position back and sets the matching drawable. mCardView and
 * mImgItem are assigned by GenitiveItemCardFragment_ViewBinding, so both methods rely on binding
 * having run first. getCardView exposes the card to whatever code holds this fragment.
 */
package dev.qt.hdl.fakecallandsms.views.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseFragment;

import app.fakecall.common.core.utils.AvatarLoader;

import java.util.Objects;

public class GenitiveItemCardFragment extends BaseFragment {

    /**
     * Assigned by the view binding class; null before binding and again after unbind.
     */
    CardView mCardView;
    ImageView mImgItem;

    /**
     * The position is stored under the key "position", which is the same key loadItemImage reads.
     * The fragment is returned through the declared i_2 type.
     */
    public static androidx.fragment.app.i_2 newInstance(int position) {
        GenitiveItemCardFragment fragmentFirst = new GenitiveItemCardFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragmentFirst.m(args);
        return fragmentFirst;
    }

    private void loadItemImage() {
        // requireNonNull throws a NullPointerException if no argument Bundle is attached, so the
        // fragment must be created through newInstance.
        Bundle bundle = k();
        Objects.requireNonNull(bundle);
        int pos = bundle.getInt("position");

        // Positions 0 to 9 each pick one drawable. Any other value, such as -1 or 10, leaves
        // whatever image the layout already shows.
        switch (pos) {
            case 0:
                mImgItem.setImageResource(R.drawable.img_girlfriend);
                break;
            case 1:
                mImgItem.setImageResource(R.drawable.img_boyfriend);
                break;
            case 2:
                mImgItem.setImageResource(R.drawable.img_pizza);
                break;
            case 3:
                mImgItem.setImageResource(R.drawable.img_fire_dept);
                break;
            case 4:
                mImgItem.setImageResource(R.drawable.img_patriarch);
                break;
            case 5:
                mImgItem.setImageResource(R.drawable.img_father);
                break;
            case 6:
                mImgItem.setImageResource(R.drawable.img_mather);
                break;
            case 7:
                mImgItem.setImageResource(R.drawable.img_fbi);
                break;
            case 8:
                mImgItem.setImageResource(R.drawable.img_police);
                break;
            case 9:
                mImgItem.setImageResource(R.drawable.img_nasa);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onViewCreated(View view) {
        // Takes the width value from getScreenWidth. requireNonNull fails fast if f() returns null
        // at this point.
        int displayWidth = AvatarLoader.getScreenWidth(Objects.requireNonNull(f()));

        // Scale the maximum elevation by the screen width bucket
        if (displayWidth > 485) {
            // The multiplier is chosen by width. Above 485 it is 9. From 321 to 485 it is 12, so a
            // card elevation of 4 at width 400 gives a maximum of 48. At 320 or below it is 7.
            mCardView.setMaxCardElevation(mCardView.getCardElevation() * 9f);
        } else if (displayWidth > 320) {
            mCardView.setMaxCardElevation(mCardView.getCardElevation() * 12f);
        } else {
            mCardView.setMaxCardElevation(mCardView.getCardElevation() * 7f);
        }

        // Runs after the elevation step; the two steps are independent of each other.
        loadItemImage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_single_genitive_item;
    }

    /**
     * Returns null if the binding has not run yet or has been cleared by unbind.
     */
    public CardView getCardView() {
        return mCardView;
    }
}
