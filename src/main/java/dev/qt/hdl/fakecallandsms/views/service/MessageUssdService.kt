/*
 * Shows a USSD-style dialog as a system overlay window from a foreground service and steps the
 * user through a list of messages. onStartCommand first inflates the popup and sets its buttons,
 * input box and position from messageViewModel.buildMessage(), then loadContents fetches the
 * messages from ussdViewModel. The overlay is added only if overlay drawing is allowed and the
 * list is not empty. Each Send tap shows the loading view, then after 2 s shows the next message,
 * or after 1 s on the last one stops the service. currentIndex and the view fields are shared
 * state, and showPopup must fill them before loadContents uses them, while onDestroy removes the
 * overlay if it is attached.
 */
package dev.qt.hdl.fakecallandsms.views.service

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import app.locator.lazyInject
import app.model2.QuickReply
import app.sms.MessageRepository
import app.ui.canDrawOverlaysCompat
import app.ui.createOverlayLayoutParams
import app.ui.hideSoftKeyboard
import app.ui.setVisible
import app.ussd.MessageListUseCase
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseForegroundService
import dev.qt.hdl.fakecallandsms.base.BaseService

class MessageUssdService : BaseForegroundService() {

    companion object {
        /**
         * While an instance is running this does nothing, so a second call cannot add a second
         * popup or restart the message sequence.
         */
        fun startService(ctx: Context) {
            val instance = MessageUssdService::class.java
            if (!BaseService.isServiceRunning(ctx, instance)) {
                val startIntent = Intent(ctx, instance)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ctx.startForegroundService(startIntent)
                } else {
                    ctx.startService(startIntent)
                }
                Log.d(instance.simpleName, instance.simpleName + " start...")
            }
        }
    }

    @get:RequiresApi(Build.VERSION_CODES.R)
    override val serviceType: Int
        get() = ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC

    override val channelId: String
        get() = "channel_message_ussd"

    override val isOngoing: Boolean
        get() = true

    override val titleRes: Int
        get() = R.string.notification_content_msg_ussd

    // Drawable resource id of the notification icon
    override val iconRes: Int
        get() = 2131231841

    // Its own id: 111 is the incoming-call notification (CallNotifier), which this one must not
    // replace.
    override val notificationId: Int
        get() = 333

    /**
     * Both are resolved through lazyInject on first access rather than at construction.
     */
    private val ussdViewModel by lazyInject(MessageListUseCase::class.java)
    private val messageViewModel by lazyInject(MessageRepository::class.java)
    private var inputBox: EditText? = null

    private var cancelButton: Button? = null
    private var sendButton: Button? = null
    private var loadingView: View? = null
    private var ussdContentsView: View? = null
    private var contentLayout: LinearLayout? = null

    /**
     * Position in the list handed to the loadMessages callback; it starts at 0 and only
     * showNextContent raises it, for the life of this instance.
     */
    private var currentIndex = 0

    private var windowManager: WindowManager? = null
    private var popupLayoutParams: WindowManager.LayoutParams? = null
    private var popupView: View? = null
    private var contentsText: TextView? = null

    @SuppressLint("InflateParams")
    private fun showPopup() {
        // Inflated with a null parent because the view is attached straight to the window manager
        // in loadContents, not to an existing hierarchy.
        val inflater = baseContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        popupView = inflater.inflate(R.layout.popup_message_ussd, null)
        contentsText = popupView?.findViewById(R.id.txtUssdContents)

        inputBox = popupView?.findViewById(R.id.edtInput)

        sendButton = popupView?.findViewById(R.id.btnSend)
        cancelButton = popupView?.findViewById(R.id.btnCancel)
        loadingView = popupView?.findViewById(R.id.viewLoading)
        ussdContentsView = popupView?.findViewById(R.id.viewUSSDContents)
        contentLayout = popupView?.findViewById(R.id.layoutContent)
        // Must run after the findViewById calls above, since it writes through these fields.
        updateContent()
        // Kept for the addView call in loadContents.
        popupLayoutParams = createOverlayLayoutParams()
    }

    /**
     * Loading view and message contents are always toggled opposite to each other: true shows
     * loading and hides the contents.
     */
    private fun setLoadingVisible(it: Boolean) {
        loadingView?.apply { setVisible(it, this) }
        ussdContentsView?.apply { setVisible(!it, this) }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // windowToken is non-null only once the view is attached, so removal is skipped when
            // loadContents stopped before addView; the catch covers a view the manager no longer
            // holds.
            if (popupView?.windowToken != null) windowManager?.removeView(popupView)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showPopup()
        loadContents()
        // The popup only exists because of this start, so the system is told not to recreate the
        // service after killing it.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(intent: Intent?) {
        // super cancels this service's own notification; the incoming-call one (111) is left alone.
        super.onTaskRemoved(intent)
    }

    private fun updateContent() {
        // buildMessage decides the button labels, which controls are visible and whether the
        // content sits at the bottom.
        val build = messageViewModel.buildMessage()
        cancelButton?.apply {
            this.text = build.contentButton1
            setVisible(build.hasShowButton1, this)
        }
        sendButton?.apply {
            this.text = build.contentButton2
            setVisible(build.hasShowButton2, this)
        }
        inputBox?.apply {
            setVisible(build.hasShowInputBox, this)
        }
        // Move the popup content to the bottom of the screen
        if (build.hasBottom) {
            // The cast requires contentLayout's parent to be a FrameLayout; margins are cleared so
            // the content sits flush at the bottom.
            val attrs = contentLayout?.layoutParams as FrameLayout.LayoutParams
            attrs.gravity = Gravity.BOTTOM
            attrs.setMargins(0, 0, 0, 0)
            contentLayout?.layoutParams = attrs
        }
    }

    private fun loadContents() {
        // Adding the overlay without that permission would fail, so the service stops before
        // anything is loaded.
        if (!canDrawOverlaysCompat(this@MessageUssdService)) {
            stopSelf()
            return
        }
        ussdViewModel.loadMessages { contents ->
            if (contents.isEmpty()) {
                stopSelf()
                return@loadMessages
            }
            cancelButton?.setOnClickListener { stopSelf() }
            sendButton?.setOnClickListener {
                inputBox?.apply { hideSoftKeyboard(this) }
                setLoadingVisible(true)
                // Show the next message after a delay, or close after the last one
                if (currentIndex < contents.size - 1) {
                    Handler(Looper.getMainLooper()).postDelayed({ showNextContent(contents) }, 2000)
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({ stopSelf() }, 1000)
                }
            }
            // The overlay is added only now, after the first text is set, so it never appears
            // empty.
            contentsText?.text = contents[currentIndex].content
            windowManager?.addView(popupView, popupLayoutParams)
            inputBox?.requestFocus()
        }
    }

    private fun showNextContent(it: List<QuickReply>) {
        // An empty answer where input is expected ends the session
        if (inputBox?.text.toString().isEmpty() && messageViewModel
            .buildMessage().hasShowInputBox
        ) stopSelf()
        // Stays in range because the Send handler schedules this only while currentIndex < size -
        // 1.
        currentIndex += 1
        contentsText?.text = it[currentIndex].content
        // Clears the previous answer and swaps the loading view back to the contents.
        inputBox?.setText("")
        setLoadingVisible(false)
    }

}
