package app.alarm

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.support.di.Inject
import android.util.Log

import app.calls.model.CallSchedule
import app.format.TextFormatter
import app.locator.ScopeType
import app.sms.MessageRepository
import app.toast.ToastHelper

import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.main.MainActivity
import dev.qt.hdl.fakecallandsms.views.receiver.AlarmReceiver

@Inject(share = ScopeType.Singleton)
class AlarmScheduler constructor(
    private  val textFormatter: TextFormatter,private val fetchAllConfigUSSD: MessageRepository) {
    /**
     * Logs appear under AlarmManager's simple name, not this class's name.
     */
    private val tag = AlarmManager::class.java.simpleName


    /**
     * Cancel the alarm of the given type and id.
     * @param context
     * @param id schedule id the alarm was created with
     */
    fun cancelAlarm(context: Context, id: Int, type: AlarmType) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Cancelling only matches if action, request code and receiver equal those used when
        // scheduling. Extras do not take part in the match.
        val alarmIntent = createPendingIntent(context, id, type)
        alarmManager.cancel(alarmIntent)
    }

    /**
     * Cancel fake call alarm.
     * @param context
     * @param id call `id` parameter
     */
    fun cancelCall(context: Context, id: Int) {
        cancelAlarm(context, id, AlarmType.CALL)
    }

    /**
     * Get PendingIntent flag.
     * @return 1140850688 or 134217728
     */
    private fun pendingIntentFlags(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }

    /**
     * Create the broadcast PendingIntent for the given alarm type.
     * @param context
     * @param id schedule id, also used as request code
     */
    private fun createPendingIntent(context: Context, id: Int, type: AlarmType): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java)
        val action: String?
        val typeString = when (type) {
            AlarmType.CALL -> "CALL"
            AlarmType.FUNNY_NOTIFICATION -> "FUNNY_NOTIFICATION"
            AlarmType.MESSAGE_USSD -> "MESSAGE_USSD"
            else -> "CALL_DEFAULT"
        }
        action = typeString
        intent.action = action
        // The id also serves as the request code.
        intent.putExtra("SCHEDULE_ID", id)
        return PendingIntent.getBroadcast(context, id, intent, pendingIntentFlags())
    }

    private val delaySeconds: Long
        get() = when (fetchAllConfigUSSD.buildMessage().timeIdRes) {
            R.id.radButton10s -> 10
            R.id.radButton15s -> 15
            else -> 5
        }

    @SuppressLint("MissingPermission")
    private fun scheduleAlarmClock(
        context: Context, intent: PendingIntent, triggerTime: Long ) {
        Log.e(tag, "setAlarm: $triggerTime")
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Tapping the alarm-clock info opens MainActivity, using request code 0.
        val info =
            AlarmManager.AlarmClockInfo(
                triggerTime,
                PendingIntent.getActivity(
                    context,
                    0,
                    Intent(context, MainActivity::class.java),
                    pendingIntentFlags()
                )
            )
       // setAlarmClock fires at the exact time, even while the device is idle.
       alarmManager.setAlarmClock(info, intent)
    }

    /**
     * Schedule the alarm of a call schedule at its next time.
     * @param context
     * @param schedule model to use data
     */
    fun scheduleCall(context: Context, schedule: CallSchedule) {
        // A null next gives time 0, which is already past, so the alarm fires right away.
        scheduleAlarmClock(
            context,
            createPendingIntent(context, schedule.id, AlarmType.CALL),
            schedule.next?.timeInMillis ?: 0L
        )
    }

    /**
     * Schedule a default call after the given delay and show a toast.
     * @param context
     * @param timeMillis delay in seconds
     * @param runnable for handle post schedule
     */
    fun scheduleDelayedCall(
        context: Context, timeMillis: Long, runnable: Runnable) {
      // The fixed request code makes each call replace any pending default-call alarm. The
      // timeMillis value is in seconds: 30 puts the alarm 30,000 ms ahead.
      scheduleAlarmClock(
          context,
          createPendingIntent(context, 234324243, AlarmType.CALL_DEFAULT),
           System.currentTimeMillis() + timeMillis * 1000)
        ToastHelper.makeText(
            context, textFormatter.getCallAfterText(context, timeMillis),
            1
        ).show()
        // Runs right after scheduling, not when the alarm fires.
        runnable.run()
    }

    /**
     * Schedule USSD call.
     * @param context
     * @param runnable for handle post schedule
     */
    fun scheduleUssd(context: Context, runnable: Runnable?=null) {
        // Read once so the alarm and the toast use the same value, because the getter rebuilds the
        // message on every read.
        val delaySeconds = delaySeconds
        scheduleAlarmClock(
            context,
            createPendingIntent(context, 77889900, AlarmType.MESSAGE_USSD),
            System.currentTimeMillis() + delaySeconds * 1000
        )
        // The toast is posted to the main thread, whatever thread calls this.
        Handler(Looper.getMainLooper()).post {
            ToastHelper.makeText(
                context, textFormatter.getUssdAfterText(context, delaySeconds),
                1
            ).show()
        }
        runnable?.run()
    }

    /**
     * Schedule a funny notification after the given delay and show a toast.
     * @param context
     * @param timeMillis delay in milliseconds
     */
    fun scheduleFunnyNotification(context: Context, timeMillis: Long) {
     // Here timeMillis is in milliseconds, unlike in scheduleDelayedCall. The toast gets whole
     // seconds: 90,500 becomes 90.
     scheduleAlarmClock(
            context,
            createPendingIntent(context, 1123581321, AlarmType.FUNNY_NOTIFICATION),
            System.currentTimeMillis() + timeMillis
       )
        ToastHelper.makeText(
            context,
            textFormatter.getFunnyNotificationText(context, timeMillis / 1000), 1
        ).show()
    }

    fun schedule(context: Context, model: CallSchedule) {
        // Only 1 schedules the call; any other value cancels it.
        if (model.isTurnOn == 1) {
            scheduleCall(context, model)
        } else {
            cancelCall(context, model.id)
        }
    }
    /**
     * The when in createPendingIntent sends any value without its own branch to the CALL_DEFAULT
     * action.
     */
    enum class AlarmType {
        CALL_DEFAULT, CALL, FUNNY_NOTIFICATION, MESSAGE_USSD;
    }
}
