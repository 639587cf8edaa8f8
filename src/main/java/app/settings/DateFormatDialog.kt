/*
 * Shows a dialog of seven radio buttons, each labelled with the current time rendered through its
 * format string by formatCurrentTime. bindAnchor makes a view open the dialog and supplies the
 * text view and callback that a selection updates. setFormat checks the button for a stored format
 * string. When a button is picked, its label goes into the bound text view, its text goes to the
 * callback, and the dialog closes 300 ms later.
 */
package app.settings

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import app.call.screen.BaseBindingDialog
import app.ui.binding.DialogSelectDateFormatBinding
import dev.qt.hdl.fakecallandsms.R
import app.ui.formatCurrentTime
import app.ui.setDebouncedClickListener

class DateFormatDialog(context: Context) : BaseBindingDialog(context) {
    val binding = viewBinding(DialogSelectDateFormatBinding::inflate)
    /**
     * Both stay null until bindAnchor runs, so a selection made before then changes nothing
     * outside the dialog.
     */
    private var displayView: TextView? = null
    private var onFormatSelected: ((String) -> Unit)? = null

    init {
        // The tag read here is the formatted label that populateLabels stored on each button,
        // while the callback receives the button's own text.
        binding.formatGroup.setOnCheckedChangeListener { _, checkedId ->
            val selected = findViewById<RadioButton>(checkedId)!!
            displayView?.text = selected.tag.toString()
            onFormatSelected?.invoke(selected.text.toString())
            // Dismissal is posted to the main looper, so the dialog stays open for 300 ms after
            // the new check.
            Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, 300)
        }
        populateLabels()
    }

    /**
     * Format strings are compared with the first six format resources in order, and any other
     * value checks format7Radio. Checking a button that was not already checked runs the group
     * listener in init, just as a tap would.
     */
    fun selectFormat(format: String) {
        val fm1 = context.getString(R.string.format_1)
        val fm2 = context.getString(R.string.format_2)
        val fm3 = context.getString(R.string.format_3)
        val fm4 = context.getString(R.string.format_4)
        val fm5 = context.getString(R.string.format_5)
        val fm6 = context.getString(R.string.format_6)
        when (format) {
            fm1 -> binding.format1Radio
            fm2 -> binding.format2Radio
            fm3 -> binding.format3Radio
            fm4 -> binding.format4Radio
            fm5 -> binding.format5Radio
            fm6 -> binding.format6Radio
            else -> binding.format7Radio
        }.isChecked = true
    }

    private fun populateLabels() {
        val label1 = context.getString(R.string.format_1).formatCurrentTime()
        val label2 = context.getString(R.string.format_2).formatCurrentTime()
        val label3 = context.getString(R.string.format_3).formatCurrentTime()
        val label4 = context.getString(R.string.format_4).formatCurrentTime()
        val label5 = context.getString(R.string.format_5).formatCurrentTime()
        val label6 = context.getString(R.string.format_6).formatCurrentTime()
        val label7 = context.getString(R.string.format_7).formatCurrentTime()
        binding.apply {
            format1Text.text = label1
            format1Radio.tag = label1

            format2Text.text = label2
            format2Radio.tag = label2

            format3Text.text = label3
            format3Radio.tag = label3

            format4Text.text = label4
            format4Radio.tag = label4

            format5Text.text = label5
            format5Radio.tag = label5

            format6Text.text = label6
            format6Radio.tag = label6

            format7Text.text = label7
            format7Radio.tag = label7
        }
    }

    fun bindAnchor(anchorView: View, viewDisplay: TextView, onSaveResultListener: (String) -> Unit) {
        anchorView.setDebouncedClickListener { show() }
        displayView = viewDisplay
        onFormatSelected = onSaveResultListener
    }

    fun setFormat(datetimeFormat: String) {
        selectFormat(datetimeFormat)
    }
}
