package dev.qt.hdl.fakecallandsms.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dev.qt.hdl.fakecallandsms.models.Schedule;
import dev.qt.hdl.fakecallandsms.utils.AlarmUtils;
import dev.qt.hdl.fakecallandsms.utils.PermissionHelper;

import java.util.List;

/**
 * Alarms do not survive a reboot, so every schedule that is switched on is registered again at
 * boot. A missing or empty list does nothing.
 */
public class BootCompleteReceiver extends BroadcastReceiver {
    private void scheduleEnabledCalls(Context context) {
        List<Schedule> savedSchedule = PermissionHelper.getSchedules(context);
        if (savedSchedule == null) {
            return;
        }
        final int savedSize = savedSchedule.size();
        if (savedSize == 0) {
            return;
        }
        for (Schedule schedule : savedSchedule) {
            if (schedule.isTurnOn()) {
                AlarmUtils.setAlarm(context, schedule);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        scheduleEnabledCalls(context);
    }
}
