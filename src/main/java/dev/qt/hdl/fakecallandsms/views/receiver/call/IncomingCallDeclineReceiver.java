package dev.qt.hdl.fakecallandsms.views.receiver.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dev.qt.hdl.fakecallandsms.views.service.NotificationIncomingCallService;

import app.alarm.CallNotifier;
import app.prefs.AppSettings;

import static app.locator.InjectionKt.getInjector;

/**
 * CallNotifier is looked up once per receiver instance. The notification is always dismissed, but
 * the missed-call notification is posted only when its setting is on.
 */
public class IncomingCallDeclineReceiver extends BroadcastReceiver
{
	private CallNotifier callNotifier;

	@Override public void onReceive(Context context, Intent intent)
	{
		if (callNotifier == null) {
			callNotifier = getInjector().get(CallNotifier.class);
		}
		NotificationIncomingCallService.Companion.stopService(context.getApplicationContext());

		if (getInjector().get(AppSettings.class).getNotificationMiss()) {
			callNotifier.postMissedCallNotification();
		}
	}
}
