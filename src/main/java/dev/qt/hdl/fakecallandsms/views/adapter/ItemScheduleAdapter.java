/*
 * Shows saved Schedule entries and keeps them in step with the list stored through
 * PermissionHelper and the alarms handled by AlarmUtils. addItem and updateItem change both the
 * adapter's list and the stored list; rows can be tapped to edit, toggled on or off, or swiped to
 * delete. Each write first reads the stored list fresh, changes it and saves the whole list back.
 * After a delete that leaves the adapter empty, onEmptyListener is told.
 */
package dev.qt.hdl.fakecallandsms.views.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseAdapter;
import dev.qt.hdl.fakecallandsms.base.BaseViewHolder;
import dev.qt.hdl.fakecallandsms.widgets.swipelayout.SwipeRevealLayout;
import dev.qt.hdl.fakecallandsms.widgets.swipelayout.SwipeStateHelper;

import app.fakecall.core.common.listeners.OnResultListener;
import app.fakecall.core.common.models.Schedule;
import app.fakecall.core.common.models.tuples.ResultPair;
import app.fakecall.core.common.utils.AlarmUtils;
import app.fakecall.core.common.utils.PermissionHelper;
import app.fakecall.core.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemScheduleAdapter extends BaseAdapter<Schedule> {
    private Context context;
    private OnResultListener<Schedule> onEditListener;
    private OnResultListener<Schedule> onEmptyListener;
    /**
     * Keyed by the schedule id as a string, in bind and in onDeleteResult alike.
     */
    private SwipeStateHelper swipeStateHelper = new SwipeStateHelper();

    public ItemScheduleAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView);
        this.context = context;
    }

    public void setOnEditListener(OnResultListener<Schedule> onEditListener) {
        this.onEditListener = onEditListener;
    }

    public void setOnEmptyListener(OnResultListener<Schedule> onEmptyListener) {
        this.onEmptyListener = onEmptyListener;
    }

    @Override
    public RecyclerView.w b(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup);
    }

    /**
     * Null is ignored; otherwise the schedule is appended to the adapter, d is called on a() - 1,
     * and it is appended to storage.
     */
    public void addItem(Schedule schedule) {
        if (schedule == null) return;
        super.addItem(schedule);
        d(a() - 1);
        saveItem(schedule);
    }

    /**
     * Order matters: cancel the alarm and drop the stored entry under getIdOrigin, store the new
     * schedule, then replace the adapter item at getPosition. The position must already be set, as
     * the row click does, and the edited entry moves to the end of the stored list.
     */
    public void updateItem(Schedule schedule) {
        AlarmUtils.cancelAlarm(context, schedule.getIdOrigin());
        removeItem(schedule.getIdOrigin());
        saveItem(schedule);
        getItems().set(schedule.getPosition(), schedule);
        c(schedule.getPosition());
    }

    /**
     * Appends without checking for an entry with the same id, so callers remove any old copy
     * first, as updateItem does.
     */
    private void saveItem(Schedule schedule) {
        List<Schedule> scheduleList = loadItems();
        scheduleList.add(schedule);
        PermissionHelper.saveSchedules(context, scheduleList);
    }

    private List<Schedule> loadItems() {
        List<Schedule> scheduleList = PermissionHelper.getSchedules(context);
        // Null from storage becomes an empty list so saveItem can add to it.
        if (scheduleList == null) scheduleList = new ArrayList<>();
        return scheduleList;
    }

    /**
     * Removes the first stored schedule with this id; it returns false when nothing is stored or
     * no id matches.
     */
    private boolean removeItem(int id) {
        List<Schedule> scheduleList = PermissionHelper.getSchedules(context);
        if (scheduleList == null) return false;
        for (Schedule schedule : scheduleList) {
            if (schedule.getId() == id) {
                // Returning right after remove ends the for-each before its iterator advances
                // again, which would otherwise throw ConcurrentModificationException.
                scheduleList.remove(schedule);
                if (scheduleList.size() == 0) {
                    // An emptied list is cleared rather than saved as an empty list.
                    PermissionHelper.clearSchedules(context);
                } else PermissionHelper.saveSchedules(context, scheduleList);
                return true;
            }
        }
        return false;
    }

    // Removes the stored schedule and its alarm, then drops its row
    private void onDeleteResult(ResultPair<Schedule, Integer> result) {
        Schedule schedule = result.item1;
        int position = result.item2;
        // The row is dropped only if the stored entry was found; a schedule missing from storage
        // leaves its row and shows the failure toast.
        boolean rs = removeItem(schedule.getId());
        if (rs) {
            // Key is read before the row is removed, while this position still holds the deleted
            // schedule.
            swipeStateHelper.remove("" + getItems().get(position).getId());
            getItems().remove(position);
            e(position);
            AlarmUtils.cancelAlarm(context, schedule.getId());
            ToastUtils.showSuccess(context, context.getString(R.string.message_delete_success), 1);
            // a() is read after the removal, so the empty listener fires only when this delete
            // removed the last row.
            if (onEmptyListener != null && a() == 0) {
                onEmptyListener.onResult(schedule);
            }
        } else {
            ToastUtils.showError(context, context.getString(R.string.message_delete_failed), 1);
        }
    }

    class ViewHolder extends BaseViewHolder<Schedule> {
        public RelativeLayout mLayoutItem;
        public SwipeRevealLayout mSwipeRevealLayout;
        public TextView mBtnDelete;
        public TextView mTxtTime;
        public TextView mTxtDay;
        public SwitchCompat mSwStatus;

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_view_schedule);
            mLayoutItem.setOnClickListener(v -> {
                // Stores the row's current position on the item so that updateItem can later put
                // the edited schedule back at that index.
                item.setPosition(f());
                if (onEditListener != null) onEditListener.onResult(item);
            });
            mBtnDelete.setOnClickListener(v ->
                    ItemScheduleAdapter.this.confirmDelete(item, f(), result -> onDeleteResult(result)));
        }

        /**
         * Sets turnOn on the stored copy with this id and passes it to updateAlarm, then saves the
         * list. With nothing stored it returns without saving; with no match it saves the list
         * unchanged. The adapter's own Schedule object is not touched.
         */
        private void setTurnOn(int scheduleId, boolean isChecked) {
            List<Schedule> scheduleList = PermissionHelper.getSchedules(ItemScheduleAdapter.this.context);
            if (scheduleList == null) return;
            for (Schedule schedule : scheduleList) {
                if (schedule.getId() == scheduleId) {
                    schedule.setTurnOn(isChecked);
                    AlarmUtils.updateAlarm(ItemScheduleAdapter.this.context, schedule);
                    break;
                }
            }
            PermissionHelper.saveSchedules(ItemScheduleAdapter.this.context, scheduleList);
        }

        @Override
        public void bind(Schedule t) {
            super.bind(t);
            mTxtTime.setText(t.getTimeDisplay());
            mTxtDay.setText(t.getDayDisplay());

            // The listener is removed before setChecked so that showing the bound value on a
            // recycled row does not call setTurnOn for the previous schedule.
            mSwStatus.setOnCheckedChangeListener(null);
            mSwStatus.setChecked(t.isTurnOn());
            // The new listener captures t, so toggles reach this row's current schedule id.
            mSwStatus.setOnCheckedChangeListener((compoundButton, isChecked) -> setTurnOn(t.getId(), isChecked));
            swipeStateHelper.bind(mSwipeRevealLayout, t.getId() + "");
        }
    }
}
