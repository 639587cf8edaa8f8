package dev.qt.hdl.fakecallandsms.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;

public class SmsReceiver extends BroadcastReceiver
{
	@Override
    public void onReceive(Context context, Intent intent)
    {
	    // Any broadcast received here opens the system prompt asking the user to make this package
	    // the default SMS app.
	    final Intent i = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
	    i.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, context.getPackageName());
	    // Started from a receiver context, so the activity needs its own task
	    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    context.startActivity(i);
    }
}
