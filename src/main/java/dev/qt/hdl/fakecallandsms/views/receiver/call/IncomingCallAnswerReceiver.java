package dev.qt.hdl.fakecallandsms.views.receiver.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dev.qt.hdl.fakecallandsms.views.service.NotificationIncomingCallService;

import app.incoming.CallScreenLauncher;

import static app.locator.InjectionKt.getInjector;

/**
 * Answer action from the notification: dismisses the notification, then opens the call screen with
 * both flags set to true.
 */
public class IncomingCallAnswerReceiver extends BroadcastReceiver
{
	@Override public void onReceive(Context context, Intent intent)
	{
		NotificationIncomingCallService.Companion.stopService(context.getApplicationContext());
		getInjector().get(CallScreenLauncher.class).launchCall(true,true);
	}
}
