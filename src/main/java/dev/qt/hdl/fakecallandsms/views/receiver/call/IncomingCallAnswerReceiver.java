package dev.qt.hdl.fakecallandsms.broadcastreceiver.calls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dev.qt.hdl.fakecallandsms.services.NotificationIncomingCallService;

import dev.qt.hdl.fakecallandsms.utils.CallLauncher;

/**
 * Answer action from the notification: dismisses the notification, then opens the call screen with
 * both flags set to true.
 */
public class IncomingCallAnswerReceiver extends BroadcastReceiver
{
	@Override public void onReceive(Context context, Intent intent)
	{
		NotificationIncomingCallService.dismiss(context.getApplicationContext());
		CallLauncher.start(context,true,true);
	}
}
