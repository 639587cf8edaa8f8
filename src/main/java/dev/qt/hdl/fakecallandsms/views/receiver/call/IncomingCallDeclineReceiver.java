package dev.qt.hdl.fakecallandsms.broadcastreceiver.calls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dev.qt.hdl.fakecallandsms.services.NotificationIncomingCallService;

import dev.qt.hdl.fakecallandsms.utils.CallHelper;
import dev.qt.hdl.fakecallandsms.utils.PermissionHelper;

/**
 * CallHelper is created once per receiver instance. The notification is always dismissed, but the
 * decline action runs only when its setting is on.
 */
public class IncomingCallDeclineReceiver extends BroadcastReceiver
{
	private CallHelper callHelper;

	@Override public void onReceive(Context context, Intent intent)
	{
		if (callHelper == null) {
			callHelper = new CallHelper(context);
		}
		NotificationIncomingCallService.dismiss(context.getApplicationContext());

		if (PermissionHelper.isEnabled(context, PermissionHelper.CallKey.DECLINE_ACTION)) {
			callHelper.handleDecline();
		}
	}
}
