package dev.qt.hdl.fakecallandsms.views.receiver.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dev.qt.hdl.fakecallandsms.MyApplication;

import app.incoming.CallScreenLauncher;

import static app.locator.InjectionKt.getInjector;

/**
 * Opens the call screen only when no app activity is visible; otherwise the broadcast is ignored.
 */
public class IncomingCallShowReceiver extends BroadcastReceiver
{
	@Override public void onReceive(Context context, Intent intent)
	{
		if (!MyApplication.Companion.isAppVisible()) {
			getInjector().get(CallScreenLauncher.class).launchCall(true, false);
		}
	}
}
