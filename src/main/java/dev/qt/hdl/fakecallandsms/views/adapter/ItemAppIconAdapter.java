/*
 * Shows AppInfo entries as rows with a name and icon and reports the tapped entry to an optional
 * OnResultListener. b creates one ViewHolder per row, and its constructor wires the click on
 * mItemView once. bind later fills the text and icon each time the row is reused, so the click
 * handler reads the holder's current item when tapped, not the item present at construction.
 */
package dev.qt.hdl.fakecallandsms.views.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseAdapter;
import dev.qt.hdl.fakecallandsms.base.BaseViewHolder;
import dev.qt.hdl.fakecallandsms.widgets.LightWeightImageView;

import app.fakecall.core.common.listeners.OnResultListener;
import app.fakecall.core.common.models.AppInfo;

public class ItemAppIconAdapter extends BaseAdapter<AppInfo> {
    private OnResultListener<AppInfo> listener;

    public ItemAppIconAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.w b(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup);
    }

    public void setListener(OnResultListener<AppInfo> listener) {
        this.listener = listener;
    }

    class ViewHolder extends BaseViewHolder<AppInfo> {
        public TextView mTxtAppName;
        public LightWeightImageView mImgIcon;
        public View mItemView;

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_view_app);
            // The listener is read at tap time, so setListener can come after rows are built;
            // while it is null, taps do nothing.
            mItemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onResult(item);
                }
            });
        }


        @Override
        public void bind(AppInfo appInfo) {
            super.bind(appInfo);
            mTxtAppName.setText(appInfo.getName());
            // The icon resource and the launcher mipmap are both passed to loadImage.
            mImgIcon.loadImage(appInfo.getIconRes(), R.mipmap.ic_launcher);
        }
    }
}
