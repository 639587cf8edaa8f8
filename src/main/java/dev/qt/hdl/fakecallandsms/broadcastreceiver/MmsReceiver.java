/*
 * Receives MMS broadcasts; onReceive has an empty body, so each one is dropped without any action.
 */
package dev.qt.hdl.fakecallandsms.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MmsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
