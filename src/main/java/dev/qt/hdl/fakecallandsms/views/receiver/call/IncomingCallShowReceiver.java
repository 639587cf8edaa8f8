package dev.qt.hdl.fakecallandsms.broadcastreceiver.calls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dev.qt.hdl.fakecallandsms.apps.MyApplication;

import dev.qt.hdl.fakecallandsms.utils.CallLauncher;

/**
 * Opens the call screen only when no app activity is visible; otherwise the broadcast is ignored.
 */
public class IncomingCallShowReceiver extends BroadcastReceiver
{
	@Override public void onReceive(Context context, Intent intent)
	{
		if (!MyApplication.isActivityVisible()) {
			CallLauncher.start(context,true, false);
		}
	}
}
