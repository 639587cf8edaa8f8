package dev.qt.hdl.fakecallandsms.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dev.qt.hdl.fakecallandsms.util.ViewUtils;

/**
 * Each alarm broadcast shows the fake call screen at once; the intent itself is not read.
 */
public class BroadCastReceiverAlarm extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		ViewUtils.showFakeCall(context, true);
	}
}
