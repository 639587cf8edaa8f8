/*
 * Lists the user's saved call schedules and lets them add or edit one. onViewCreated builds the
 * ScheduleDialog and the ItemScheduleAdapter over the bound RecyclerView. h(true) may post the
 * one-time guide prompt and loads schedules through PermissionHelper when the list is hidden. New
 * schedules go through an ad gate unless the AD_FREE feature is unlocked. Edits open the dialog
 * directly. saveSchedule updates the adapter, sets an alarm through AlarmUtils, and shows a toast.
 * updateEmptyState keeps exactly one of the list and the empty view visible.
 */
package dev.qt.hdl.fakecallandsms.views.fragments.calltimer;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseFragment;
import dev.qt.hdl.fakecallandsms.views.adapter.ItemScheduleAdapter;

import app.fakecall.common.core.models.Schedule;
import app.fakecall.common.core.utils.AdHelper;
import app.fakecall.common.core.utils.AlarmUtils;
import app.fakecall.common.core.utils.PermissionHelper;
import app.fakecall.common.core.utils.ToastUtils;
import app.fakecall.common.core.views.dialogs.ScheduleDialog;

import java.util.List;

public class CallTimerScheduleFragment extends BaseFragment {

    RecyclerView mRcvSchedule;
    View mViewEmpty;
    View mViewLoading;

    /**
     * Holds the application context from onViewCreated. h, saveSchedule and the adapter all use
     * it, so they need the view to have been created.
     */
    Context context;
    private com.google.android.gms.ads.i_2 interstitialAd;
    private AdHelper gate = new AdHelper();

    private ScheduleDialog scheduleDialog;
    private ItemScheduleAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_call_timer_schedule;
    }

    @Override
    protected void onViewCreated(View view) {
        scheduleDialog = new ScheduleDialog(this);

        context = f().getApplicationContext();
        adapter = new ItemScheduleAdapter(mRcvSchedule, context);

        // Editing opens the same dialog with the existing schedule; a null schedule means a new
        // entry.
        adapter.setOnEditListener(schedule -> showScheduleDialog(schedule));

        // Always passes true, whatever flag the adapter reports.
        adapter.setOnEmptyListener(isEmpty -> updateEmptyState(true));
    }

    @Override
    public void h(boolean visible) {
        super.h(visible);

        if (visible) {

            // The guide is posted only while this preference reads false.
            boolean checkShow = PermissionHelper.getBoolean(context, "guide_schedule_button");

            if (!checkShow) {
                // Handler() posts on the calling thread's Looper. The prompt appears 200 ms later,
                // once the view has had time to lay out.
                new Handler().postDelayed(this::showTapTargetPrompt, 200L);
            }

            // The list is GONE whenever the empty state is shown, so schedules are reloaded each
            // time the fragment becomes visible while empty.
            if (mRcvSchedule.getVisibility() == View.GONE) {
                loadSchedules();
            }
        }
    }

    void moveAddSchedule() {
        if (PermissionHelper.isUnlocked(m(), PermissionHelper.Feature.AD_FREE)) {
            showScheduleDialog(null);
        } else {
            // The gate's listener is saveSchedule, while the callback below opens the dialog for a
            // new schedule after storing the returned ad.
            gate.setListener(this::saveSchedule);
            gate.show(f(), interstitialAd, ad -> {
                interstitialAd = ad;
                showScheduleDialog(null);
            });
        }
    }

    // Highlights the add schedule button with a guide
    private void showTapTargetPrompt() {
        String label = a(R.string.label_schedule_now_message);
        SpannableString spannableString = new SpannableString(label);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // Underline the last 13 characters of the message
        spannableString.setSpan(underlineSpan, spannableString.length() - 13, spannableString.length(), 0);

        // Targets the fabAddSchedule view from G(), with the schedule-now title and the underlined
        // message.
        c.a.a.d_2 tapTarget = c.a.a.d_2.a(
                this.G().findViewById(R.id.fabAddSchedule),
                a(R.string.label_schedule_now),
                spannableString);

        tapTarget.a(false);
        tapTarget.b(true);
        tapTarget.a(R.color.orange_600);
        tapTarget.b(R.dimen.dimen_20);
        tapTarget.c(false);

        // ScheduleGuideListener receives this fragment and handles the prompt's events.
        c.a.a.r.a(f(), tapTarget, new ScheduleGuideListener(this));
    }

    private void showScheduleDialog(Schedule schedule) {
        // The save listener is replaced on every show, so it always reports to this fragment.
        scheduleDialog.setOnSaveListener((schedule1, change) -> saveSchedule(schedule1, change));
        scheduleDialog.setSchedule(schedule);
        scheduleDialog.show();
    }

    private void saveSchedule(Schedule schedule, boolean change) {
        // change is true for an edited schedule, which is updated in place. A new one is appended
        // and the list is made visible.
        if (change) {
            adapter.updateItem(schedule);
        } else {
            adapter.addItem(schedule);
            updateEmptyState(false);
        }
        // The alarm is set for both new and edited schedules.
        AlarmUtils.scheduleAlarm(context, schedule);

        ToastUtils.showToast(m(),context.getString(R.string.create_schedule_sucesss),
                Toast.LENGTH_SHORT);
    }

    private void loadSchedules() {
        List<Schedule> schedules = PermissionHelper.getSchedules(m());

        adapter.setItems(schedules);
        mViewLoading.setVisibility(View.GONE);

        // Treats both a null list and an empty list as empty.
        updateEmptyState(schedules == null || schedules.size() == 0);
    }

    private void updateEmptyState(boolean empty){
        mViewEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        mRcvSchedule.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
