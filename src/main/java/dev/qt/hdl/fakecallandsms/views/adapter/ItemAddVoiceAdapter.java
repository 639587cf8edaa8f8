/*
 * Lists VoiceRecord entries in a RecyclerView, where a tap picks one record and a swipe can delete
 * a recorded file. Each ViewHolder binds the item_view_voice layout, shows the selected flag in a
 * radio button and registers its swipe layout with one shared SwipeStateHelper keyed by file path.
 * Row taps change the records' selected flags and pass the tapped record to the OnResultListener.
 * The delete button goes through confirmDelete, whose callback reaches onDeleteResult, which
 * deletes the file before the row is removed.
 */
package dev.qt.hdl.fakecallandsms.views.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseAdapter;
import dev.qt.hdl.fakecallandsms.base.BaseViewHolder;
import dev.qt.hdl.fakecallandsms.widgets.swipelayout.SwipeRevealLayout;
import dev.qt.hdl.fakecallandsms.widgets.swipelayout.SwipeStateHelper;

import app.fakecall.core.common.listeners.OnResultListener;
import app.fakecall.core.common.models.VoiceRecord;
import app.fakecall.core.common.models.tuples.ResultPair;
import app.fakecall.core.common.utils.FileUtils;

import java.util.List;

public class ItemAddVoiceAdapter extends BaseAdapter<VoiceRecord> {
    /**
     * Shared by all rows and keyed by file path in both bind and onDeleteResult, so a deleted row
     * must also have its key removed.
     */
    private SwipeStateHelper swipeStateHelper = new SwipeStateHelper();
    private OnResultListener<VoiceRecord> listener;

    public ItemAddVoiceAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.w b(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup);
    }

    public void setListener(OnResultListener<VoiceRecord> listener) {
        this.listener = listener;
    }

    /**
     * When no list exists yet, the given list becomes the adapter's list as is; otherwise null
     * does nothing and each record is appended one at a time, with d called on a() - 1 after each
     * add.
     */
    public void addItems(List<VoiceRecord> items) {
        if (getItems() == null) {
            setItems(items);
            return;
        }
        if (items == null) {
            return;
        }
        for (VoiceRecord voiceRecord : items) {
            addItem(voiceRecord);
            d(a() - 1);
        }
    }

    // Deletes the voice file of the given position and drops its row
    private void onDeleteResult(ResultPair<VoiceRecord, Integer> result) {
        // The record is read again from the current list at this index, so the list must not have
        // shifted between confirming and deleting.
        int position = result.item2;
        boolean rs = FileUtils.deleteFile(getItems().get(position).getPath());
        Toast toast;
        // Only a successful file delete drops the swipe key and the row; on failure the list stays
        // and the failure toast is shown.
        if (rs) {
            // The path is read before the record leaves the list in the next step; after removal
            // this index points at another record or is out of range.
            swipeStateHelper.remove(getItems().get(position).getPath());
            getItems().remove(position);
            d();
            toast = g.a.a.d_2.c(recyclerView.getContext(), recyclerView.getContext().getString(R.string.msg_delete_file_record_success), Toast.LENGTH_SHORT);
        } else {
            toast = g.a.a.d_2.a(recyclerView.getContext(), recyclerView.getContext().getString(R.string.msg_delete_file_record_fail), Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    class ViewHolder extends BaseViewHolder<VoiceRecord> {
        public RelativeLayout mLayoutItem;
        public RadioButton mRbSelected;
        public TextView mTvName;
        public TextView mTvTime;
        public TextView mTvSize;
        public SwipeRevealLayout mSwipeRevealLayout;
        public ImageView mIvVoice;
        public TextView mBtnDelete;


        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_view_voice);
            // A tap clears the first record found selected and refreshes its index through c, then
            // marks this row's item selected and refreshes position f().
            mLayoutItem.setOnClickListener(v -> {
                for (VoiceRecord record : ItemAddVoiceAdapter.this.getItems()) {
                    if (record.isSelected()) {
                        record.setSelected(false);
                        ItemAddVoiceAdapter.this.c(ItemAddVoiceAdapter.this.getItems().indexOf(record));
                        break;
                    }
                }
                item.setSelected(true);
                ItemAddVoiceAdapter.this.c(f());
                // The listener is read at tap time, so it may be set after rows exist; null means
                // taps only change selection.
                if (listener != null) listener.onResult(item);
            });
            mBtnDelete.setOnClickListener(v ->
                    ItemAddVoiceAdapter.this.confirmDelete(item, f(), result -> onDeleteResult(result)));
        }

        @Override
        public void bind(VoiceRecord t) {
            super.bind(t);
            // Chooses between two image resources depending on isRecord.
            mIvVoice.setImageResource(t.isRecord() ? 2131231490 : 2131231546);
            mTvName.setText(t.getName());
            mTvSize.setText(t.getSize());
            mRbSelected.setChecked(t.isSelected());
            // The time text arrives through a callback rather than a return value, and that
            // callback writes mTvTime.
            t.getTime(ItemAddVoiceAdapter.this.recyclerView.getContext(), time -> mTvTime.setText(time));
            swipeStateHelper.bind(mSwipeRevealLayout, t.getPath());
            // Drag lock is on for every record whose isRecord is false.
            mSwipeRevealLayout.setLockDrag(!t.isRecord());
        }
    }
}
