/*
 * Sends each alarm broadcast to one of four outcomes, chosen by its action: a scheduled call, a
 * joke notification, a fake USSD message, or otherwise an immediate fake call. Collaborators come
 * from the global injector on every broadcast, so the receiver holds no state between alarms.
 * Services are started with the application context, which is also the context the schedule
 * callback captures.
 */
package dev.qt.hdl.fakecallandsms.views.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ads.ScheduleCoordinator;
import app.alarm.AlarmScheduler;
import app.alarm.CallNotifier;
import app.prefs.NotificationPrefs;
import dev.qt.hdl.fakecallandsms.views.service.MessageUssdService;
import dev.qt.hdl.fakecallandsms.views.service.NotificationIncomingCallService;
import kotlin.Unit;

import static app.locator.InjectionKt.getInjector;

/**
 * Every alarm AlarmScheduler arms lands here. The action says what to do; an action without its
 * own branch (CALL_DEFAULT, the call timer) starts the fake call at once.
 */
public class AlarmReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// The schedule callback below captures this context rather than the receiver's, because it
		// is the one that can outlive this onReceive call.
		final Context appContext = context.getApplicationContext();
		String action = intent.getAction();
		if ("CALL".equals(action)) {
			// A schedule rings only while it is on; then its next occurrence is armed.
			getInjector().get(ScheduleCoordinator.class).runWhenTurnedOn(intent.getIntExtra("SCHEDULE_ID", -1), schedule -> {
				NotificationIncomingCallService.Companion.startService(appContext);
				getInjector().get(AlarmScheduler.class).scheduleCall(appContext, schedule);
				// The callback is a Kotlin function type returning Unit, so the Java lambda has to
				// return Unit.INSTANCE explicitly.
				return Unit.INSTANCE;
			});
		} else if ("FUNNY_NOTIFICATION".equals(action)) {
			// The notification is read from the prefs at the moment the alarm fires, so a change
			// made after arming still applies.
			getInjector().get(CallNotifier.class).postFunnyNotification(getInjector().get(NotificationPrefs.class).getCurrentNotification());
		} else if ("MESSAGE_USSD".equals(action)) {
			MessageUssdService.Companion.startService(appContext);
		} else {
			NotificationIncomingCallService.Companion.startService(appContext);
		}
	}
}
