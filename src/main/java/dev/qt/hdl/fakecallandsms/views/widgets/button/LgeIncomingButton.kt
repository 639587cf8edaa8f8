package dev.qt.hdl.fakecallandsms.views.widgets.button

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.LinearLayout
import dev.qt.hdl.fakecallandsms.R
import lgeincoming.LgeIncomingSetupRunnable
import lgeincoming.LgeViewBindingInitializer
import app.ui.replaceWithCachedLayout

/**
 * A custom LinearLayout that represents a so-called "LGE Incoming" button.
 * It provides answer and decline actions and applies its style
 * from XML attributes.
 */
class LgeIncomingButton(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    // Main-thread Handler, created in applyStyles()
    internal var handler: Handler? = null

    /*
        Holds the values read from the customizable attributes:
        - buttonBackgroundRes: Background for the answer button and its two animation copies
        - answerBackgroundRes: Background for the decline button
        - declineBackgroundRes: Background for the decline-with-message button
        - answerIconRes: Icon resource for the answer button
        - declineIconRes: Icon resource for the decline button
        - extraIconRes: Icon resource for the decline-with-message button
        - textColorRes: Color value for the text labels
    */
    private var buttonBackgroundRes = 0
    private var answerBackgroundRes = 0
    private var declineBackgroundRes = 0
    private var answerIconRes = 0
    private var declineIconRes = 0
    var extraIconRes = 0
    private var textColorRes = 0

    // Lazily bound view binding of the inflated layout
    private val viewBindingLazy = lazy(LgeViewBindingInitializer(this))
    internal val viewBinding
        get() = viewBindingLazy.value

    // Runnable that is run once the styles are applied
    private val setupRunnable = LgeIncomingSetupRunnable(this)

    init {
        init(attrs)
    }

    /**
     * Inflates the underlying layout, reads custom XML attributes, and applies them.
     */
    private fun init(attrs: AttributeSet?) {
        // The layout must be inflated before attributes are applied, since applyStyles reaches the
        // child views through viewBinding.
        replaceWithCachedLayout(R.layout.button_lge_incoming)
        // Read the defined attributes
        readAttributes(attrs)
        // Apply them to the internal views
        applyStyles()
    }


    /**
     * Reads custom XML attributes from the `LgeIncomingButton` declareStyleable set
     * and stores them in corresponding fields.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        // With no attributes every field stays 0, so applyStyles keeps all of the layout's own
        // drawables and colors.
        if (attrs == null) return
        context.obtainStyledAttributes(attrs, R.styleable.LgeIncomingButton)
            .apply {
                // Indices are positions in StyleableAttributes.LgeIncomingButton. Index 3 is a
                // color and is read below with getColor, not as a resource id.
                buttonBackgroundRes = getResourceId(0, 0)
                answerBackgroundRes = getResourceId(1, 0)
                declineBackgroundRes = getResourceId(2, 0)
                answerIconRes = getResourceId(4, 0)
                declineIconRes = getResourceId(5, 0)
                extraIconRes = getResourceId(6, 0)
                // This holds a color value, not a resource id. A configured color equal to 0 looks
                // the same as an unset one and is skipped in applyStyles.
                textColorRes = getColor(3, 0)
            }.recycle()
    }

    /**
     * Sets up click listeners for the answer and decline buttons.
     */
    fun setListeners(
        answerCallback: (Boolean) -> Unit,
        declineCallback: (Boolean) -> Unit
    ) {
        // Both callbacks always receive true.
        viewBinding.btnAnswer.setOnClickListener { answerCallback(true) }
        viewBinding.btnDecline.setOnClickListener { declineCallback(true) }
    }

    /**
     * Applies the custom style attributes to the inner components and runs
     * the setup runnable.
     */
    private fun applyStyles() {
        orientation = VERTICAL
        // The handler is assigned before setupRunnable runs, so it is non-null by the time the
        // runnable is given this view.
        handler = Handler(Looper.getMainLooper())
        setupRunnable.run()

        // Zero means the attribute was absent, so the view keeps the drawable from the layout.
        if(buttonBackgroundRes != 0) {
            viewBinding.apply {
                btnAnswer.setBackgroundResource(buttonBackgroundRes)
                btnAnswerAnim1.setBackgroundResource(buttonBackgroundRes)
                btnAnswerAnim2.setBackgroundResource(buttonBackgroundRes)
            }
        }
        if(answerBackgroundRes != 0) viewBinding.btnDecline.setBackgroundResource(answerBackgroundRes)
        if(declineBackgroundRes != 0) viewBinding.btnDeclineMessage.setBackgroundResource(declineBackgroundRes)
        if(answerIconRes != 0) viewBinding.btnAnswer.setImageResource(answerIconRes)
        if(declineIconRes != 0) viewBinding.btnDecline.setImageResource(declineIconRes)
        if(extraIconRes != 0) viewBinding.btnDeclineMessage.setImageResource(extraIconRes)
        if(textColorRes != 0){
            viewBinding.apply {
               txtMsgSwipe.setTextColor(textColorRes)
               txtAnswer.setTextColor(textColorRes)
               txtDecline.setTextColor(textColorRes)
               txtDeclineMsg.setTextColor(textColorRes)
            }
        }
    }
}
