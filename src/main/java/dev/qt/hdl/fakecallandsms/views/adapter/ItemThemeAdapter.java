/*
 * Shows Theme entries with a name, a preview image and a check marker, and keeps the tapped theme
 * checked. A row tap calls clearSelection, which unchecks the first checked theme it finds, then
 * checks the tapped theme, refreshes its position through c and passes it to the listener.
 * selectTheme checks the first unchecked theme whose name matches and leaves other checked themes
 * as they are.
 */
package dev.qt.hdl.fakecallandsms.views.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseAdapter;
import dev.qt.hdl.fakecallandsms.base.BaseViewHolder;
import dev.qt.hdl.fakecallandsms.widgets.LightWeightImageView;

import app.fakecall.core.common.listeners.OnResultListener;
import app.fakecall.core.common.models.Theme;

public class ItemThemeAdapter extends BaseAdapter<Theme> {
    private OnResultListener<Theme> listener;

    public ItemThemeAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.w b(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup);
    }

    public void setListener(OnResultListener<Theme> listener) {
        this.listener = listener;
    }

    /**
     * With two themes named the same and the first already checked, the loop skips the first and
     * checks the second.
     */
    public void selectTheme(String themeName) {
        for (Theme name : getItems()) {
            if (name.getName().equals(themeName) && !name.isCheck()) {
                name.setIsCheck(true);
                c(getItems().indexOf(name));
                break;
            }
        }
    }

    /**
     * Stops at the first checked theme, so only one is unchecked per call; this is enough while
     * taps leave at most one checked.
     */
    public void clearSelection() {
        for (Theme item : getItems()) {
            if (item.isCheck()) {
                item.setIsCheck(false);
                c(getItems().indexOf(item));
                break;
            }
        }
    }

    class ViewHolder extends BaseViewHolder<Theme> {
        public TextView mTxtNameDevice;
        public LightWeightImageView mImgTheme;
        public LightWeightImageView mImgSelector;

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_view_theme);
            // Order matters: clearing first means a tap on the already checked row unchecks it and
            // then checks it again.
            b_4.setOnClickListener(v -> {
                clearSelection();
                item.setIsCheck(true);
                ItemThemeAdapter.this.c(f());
                if (listener != null) listener.onResult(item);
            });
        }

        @Override
        public void bind(Theme theme) {
            super.bind(theme);
            mTxtNameDevice.setText(theme.getName());
            mImgTheme.loadImage(theme.getPhoto(), R.drawable.ic_theme_default);
            // Chooses between two marker resources depending on isCheck.
            mImgSelector.setImageResource(theme.isCheck() ?
                    2131231327 : 2131231328);
        }
    }
}
