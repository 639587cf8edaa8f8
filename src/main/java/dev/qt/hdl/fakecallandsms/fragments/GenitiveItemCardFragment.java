/*
 * Shows one card whose image is picked by an integer position stored in the fragment's arguments.
 * newInstance puts that position into a Bundle under the key "position", and initViews later reads
 * it back through setImageForPosition. Before choosing the image, initViews sets the card's
 * maximum elevation from the screen size. getCardView hands the bound card to other code, so it is
 * only usable while the views are bound.
 */
package dev.qt.hdl.fakecallandsms.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.utils.ViewUtils;

public class GenitiveItemCardFragment extends BaseFragment {


    @BindView(R.id.cardView)
    CardView mCardView;

    @BindView(R.id.imgItem)
    ImageView mImgItem;
    private final String TAG = GenitiveItemCardFragment.class.getSimpleName();

    @Override
    protected void initViews(View v) {
        // Screens wider than 485 dp get a maximum elevation of 12 times the current card
        // elevation, and smaller screens get 16 times; an elevation of 2 gives 24 or 32.
        if (ViewUtils.getScreenSizeDp(p()) > 485) {
            mCardView.setMaxCardElevation(mCardView.getCardElevation() * 12);
        } else {
            mCardView.setMaxCardElevation(mCardView.getCardElevation() * 16);
        }
        setImageForPosition();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_single_genitive_item;
    }

    @Override
    public void onClick(View v) {

    }

    private void setImageForPosition() {
        // getArguments() is non-null only when the fragment was built through newInstance. A
        // Bundle without the key yields 0, which shows the first image.
        int position = getArguments().getInt("position");
        // Positions outside 0 to 9 match no case and leave the image the layout already sets.
        switch (position) {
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
        }
    }

    /**
     * Returns null before binding and after the binding is cleared.
     */
    public CardView getCardView() {
        return mCardView;
    }

    /**
     * The position travels in the arguments Bundle so that it is kept when the system recreates
     * the fragment.
     */
    public static Fragment newInstance(int position) {
        GenitiveItemCardFragment f = new GenitiveItemCardFragment();

        Bundle b = new Bundle();
        b.putInt("position", position);

        f.setArguments(b);

        return f;
    }
}
