/*
 * Builds and shows the app's alert dialogs from string resources or plain text. Most go through
 * two core methods: showDialog for a single button, and showConfirmDialogWithButtons for a
 * positive/negative pair. Each creates a fresh platform AlertDialog into the shared dialog field,
 * fills it, colours its buttons once shown and shows it. The photo-source and time pickers instead
 * build list dialogs with the AppCompat builder, leave the shared field alone and route each tap
 * to a caller callback.
 */
package dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import dev.qt.hdl.fakecallandsms.R
import app.ui.getColorCompat

class DialogHelper(private val mContext: Context) {

    /**
     * Holds the dialog from the latest createDialog call. Each showDialog or
     * showConfirmDialogWithButtons call replaces it, and their show listeners read this field
     * rather than a captured instance.
     */
    private var dialog: AlertDialog? = null

    /**
     * Not cancelable, because showDialog defaults cancelable to false.
     */
    fun showErrorRes(@StringRes msgResId: Int) {
        showDialog(
            title = mContext.getString(R.string.error),
            message = mContext.getString(msgResId),
            positiveText = mContext.getString(R.string.label_ok)
        )
    }

    fun showErrorResWithCallback(@StringRes msgResId: Int, onPositiveClickListener: () -> Unit) {
        showDialog(
            title = mContext.getString(R.string.error),
            message = mContext.getString(msgResId),
            positiveText = mContext.getString(R.string.label_ok),
            onPositiveClick = onPositiveClickListener
        )
    }

    fun showErrorText(message: String?) {
        showDialog(
            title = mContext.getString(R.string.error),
            message = message,
            positiveText = mContext.getString(R.string.label_ok)
        )
    }

    /**
     * Goes through showResourceDialog, whose cancelable default is true, so unlike the error
     * dialogs this one can be cancelled.
     */
    fun showAdsLimitDialog() {
        showResourceDialog(
            titleRes = R.string.event_ads_limit_title,
            messageRes = R.string.event_ads_limit_msg,
            positiveRes = R.string.label_ok
        )
    }

    fun showNotificationMessage(@StringRes msgResId: Int) {
        showDialog(
            title = mContext.getString(R.string.label_notification),
            message = mContext.getString(msgResId),
            positiveText = mContext.getString(R.string.label_ok)
        )
    }

    fun showPhotoSourceDialog(
        onCamera: Runnable,
        onGallery: Runnable,
        onDefault: Runnable
    ) {
        val options = arrayOf<CharSequence>(
            mContext.getString(R.string.option_camera),
            mContext.getString(R.string.option_gallery),
            mContext.getString(R.string.option_default)
        )

        // Named in full because the imported AlertDialog is the platform class. This dialog is
        // never stored in the dialog field.
        val builder = androidx.appcompat.app.AlertDialog.Builder(mContext, R.style.AlertDialogCustom)
        builder.setTitle(mContext.getString(R.string.label_select_photo))

        // Picks a branch by the tapped label's text, not its index. If two option strings resolved
        // to the same text, the first matching branch would win, and a label that matches none
        // runs nothing.
        builder.setItems(options) { _, index ->
            when {
                options[index] == mContext.getString(R.string.option_camera) -> onCamera.run()
                options[index] == mContext.getString(R.string.option_gallery) -> onGallery.run()
                options[index] == mContext.getString(R.string.option_default) -> onDefault.run()
            }
        }

        builder.show()
    }

    fun showTimeSelectionDialog(onTimeCallBack: (Pair<String, Long>) -> Unit) {
        val options = arrayOf<CharSequence>(
            mContext.getString(R.string.label_10second),
            mContext.getString(R.string.label_30second),
            mContext.getString(R.string.label_1minutes),
            mContext.getString(R.string.label_5minutes),
            mContext.getString(R.string.label_15minutes),
            mContext.getString(R.string.label_30minutes)
        )

        val builder = androidx.appcompat.app.AlertDialog.Builder(mContext, R.style.AlertDialogCustom)
        builder.setTitle(mContext.getString(R.string.label_select_time))

        // For example, tapping the third item matches label_1minutes and passes (that label,
        // 60_000L). The else branch covers label_30minutes with 30 * 60_000L = 1_800_000 ms.
        builder.setItems(options) { _, index ->
            val result = when {
                options[index] == mContext.getString(R.string.label_10second) ->
                    Pair(mContext.getString(R.string.label_10second), 10_000L)

                options[index] == mContext.getString(R.string.label_30second) ->
                    Pair(mContext.getString(R.string.label_30second), 30_000L)

                options[index] == mContext.getString(R.string.label_1minutes) ->
                    Pair(mContext.getString(R.string.label_1minutes), 60_000L)

                options[index] == mContext.getString(R.string.label_5minutes) ->
                    Pair(mContext.getString(R.string.label_5minutes), 5 * 60_000L)

                options[index] == mContext.getString(R.string.label_15minutes) ->
                    Pair(mContext.getString(R.string.label_15minutes), 15 * 60_000L)

                else -> Pair(mContext.getString(R.string.label_30minutes), 30 * 60_000L)
            }
            onTimeCallBack(result)
        }

        // Back presses and outside taps do not cancel it, so the dialog is left by picking an
        // item.
        builder.setCancelable(false)
        builder.show()
    }

    fun showDeleteAccountDialog(onPositiveClickListener: () -> Unit) {
        showConfirmDialogRes(
            titleRes = R.string.all_delete_account,
            messageRes = R.string.msg_delete_account,
            positiveRes = R.string.btn_delete,
            negativeRes = R.string.btn_cancel,
            onPositiveClick = onPositiveClickListener
        )
    }

    fun showLuckyWheelExitDialog(onPositiveClickListener: () -> Unit) {
        showConfirmDialogRes(
            titleRes = R.string.lucky_wheel_exit_confirm_title,
            messageRes = R.string.lucky_wheel_exit_confirm_msg,
            positiveRes = R.string.label_ok,
            negativeRes = R.string.btn_cancel,
            onPositiveClick = onPositiveClickListener
        )
    }

    /**
     * A titleRes of 0 makes showConfirmDialogRes pass a null title, so this confirmation has no
     * title.
     */
    fun showLogoutDialog(onPositiveClickListener: () -> Unit) {
        showConfirmDialogRes(
            titleRes = 0,
            messageRes = R.string.msg_logout,
            positiveRes = R.string.btn_logout,
            negativeRes = R.string.btn_cancel,
            onPositiveClick = onPositiveClickListener
        )
    }

    fun showUpgradeWithAccountDialog(
        email: String,
        onPositiveClickListener: () -> Unit,
        onNegativeClickListener: () -> Unit
    ) {
        // The account email becomes the title, and the negative button runs the caller's own
        // callback.
        showConfirmDialogWithButtons(
            title = email,
            message = mContext.getString(R.string.msg_confirm_upgrade_with_account),
            positiveText = mContext.getString(R.string.label_ok),
            negativeText = mContext.getString(R.string.btn_other_account),
            onPositiveClick = onPositiveClickListener,
            onNegativeClick = onNegativeClickListener

        )
    }

    /**
     * Always builds a new, unshown platform AlertDialog and overwrites the field.
     */
    private fun createDialog() {
        dialog = AlertDialog.Builder(
            mContext,
            R.style.Theme_MaterialComponents_Light_Dialog_Alert

        ).create()
    }

    /**
     * Shows the non-cancelable prompt only while notifications are disabled. If they are enabled,
     * nothing appears and function is never called.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun requestNotificationPermission(function: () -> Unit) {
        if (!NotificationManagerCompat
                .from(mContext)
                .areNotificationsEnabled()
        ) {
            showResourceDialog(
                titleRes = R.string.title_allow_notifications,
                messageRes = R.string.msg_allow_notifications,
                positiveRes = R.string.label_ok,
                cancelable = false,
                onPositiveClick = function
            )
        }
    }

    /**
     * Checks no current state: it shows every time it is called, and function runs only from OK.
     */
    fun requestScheduleAlarmPermission(function: () -> Unit) {
        showResourceDialog(
            titleRes = R.string.title_allow_schedule_alarm,
            messageRes = R.string.msg_allow_schedule_alarm,
            positiveRes = R.string.label_ok,
            cancelable = false,
            onPositiveClick = function
        )
    }

    /**
     * Resolves all three ids with getString, so each must be a real resource; an id of 0 would
     * throw.
     */
    fun showResourceDialog(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes positiveRes: Int,
        cancelable: Boolean = true,
        onPositiveClick: (() -> Unit)? = null
    ) {
        showDialog(
            title = mContext.getString(titleRes),
            message = mContext.getString(messageRes),
            positiveText = mContext.getString(positiveRes),
            cancelable = cancelable,
            onPositiveClick = onPositiveClick
        )
    }

    fun showDialog(
        title: String?,
        message: String?,
        positiveText: String?,
        cancelable: Boolean = false,
        onPositiveClick: (() -> Unit)? = null
    ) {
        // Must come first, because the null-safe apply below configures the dialog this call just
        // stored.
        createDialog()
        dialog?.apply {
            setTitle(title)
            setCancelable(cancelable)
            setMessage(message)
            // Here dialog is the clicked DialogInterface parameter, not the field. It is dismissed
            // before the optional callback runs.
            setButton(DialogInterface.BUTTON_POSITIVE, positiveText) { dialog, _ ->
                dialog.dismiss()
                onPositiveClick?.invoke()
            }
            // The button view is read only once the dialog is shown. The lookup goes through the
            // field, which a later createDialog call may have replaced.
            setOnShowListener {
                dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(mContext.getColorCompat(R.color.colorAccent))
            }
            show()
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun showConfirmDialogRes(
        @StringRes titleRes: Int = 0,
        @StringRes messageRes: Int,
        @StringRes positiveRes: Int,
        @StringRes negativeRes: Int,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null
    ) {
        // A titleRes of 0 means no title, so getString is skipped for it.
        val title = if (titleRes != 0) mContext.getString(titleRes) else null
        showConfirmDialogWithButtons(
            title = title,
            message = mContext.getString(messageRes),
            positiveText = mContext.getString(positiveRes),
            negativeText = mContext.getString(negativeRes),
            onPositiveClick = onPositiveClick,
            onNegativeClick = onNegativeClick
        )
    }

    fun showConfirmDialogWithButtons(
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        @ColorRes colorRes: Int = R.color.colorAccent,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null
    ) {
        createDialog()
        dialog?.apply {
            setTitle(title)
            setMessage(message)
            // Always non-cancelable, so the user must choose a button.
            setCancelable(false)

            // Neither button dismisses explicitly here; closing relies on the platform
            // AlertDialog's handling of button clicks.
            setButton(DialogInterface.BUTTON_POSITIVE, positiveText) { _, _ ->
                onPositiveClick?.invoke()
            }

            setButton(DialogInterface.BUTTON_NEGATIVE, negativeText) { _, _ ->
                onNegativeClick?.invoke()
            }

            // The positive text takes colorRes, which is the accent by default, and the negative
            // text is always gray.
            setOnShowListener {
                dialog?.getButton(AlertDialog.BUTTON_POSITIVE)
                    ?.setTextColor(mContext.getColorCompat(colorRes))
                dialog?.getButton(AlertDialog.BUTTON_NEGATIVE)
                    ?.setTextColor(mContext.getColorCompat(R.color.gray))
            }

            show()
        }
    }

}
