/*
 * After the boot broadcast, reads every saved call schedule and registers an alarm for each one
 * that is switched on. The work runs on a background thread while the broadcast is kept open.
 */
package dev.qt.hdl.fakecallandsms.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.alarm.AlarmScheduler;
import app.calls.data.CallScheduleRepository;
import app.calls.model.CallSchedule;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.util.List;

import static app.locator.InjectionKt.getInjector;

public class BootCompleteReceiver extends BroadcastReceiver {
    private void scheduleEnabledCalls(Context context) throws InterruptedException {
        CallScheduleRepository repository = getInjector().get(CallScheduleRepository.class);
        // runBlocking holds this background thread until the suspend getAll returns the full list.
        List<CallSchedule> savedSchedule = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getAll(continuation));
        if (savedSchedule == null) {
            return;
        }
        final int savedSize = savedSchedule.size();
        if (savedSize == 0) {
            return;
        }
        for (CallSchedule schedule : savedSchedule) {
            // The on flag is stored as an int; only 1 schedules an alarm, and any other value is
            // skipped.
            if (schedule.isTurnOn() == 1) {
                getInjector().get(AlarmScheduler.class).schedule(context, schedule);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The store is read off the main thread; the broadcast stays open until the alarms are set.
        final PendingResult pendingResult = goAsync();
        // The application context is used because it outlives this receiver call and the worker
        // thread.
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            try {
                scheduleEnabledCalls(appContext);
            } catch (InterruptedException ignored) {
            } finally {
                // This runs on success and on interruption alike, so the pending broadcast is
                // always released.
                pendingResult.finish();
            }
        }).start();
    }
}
