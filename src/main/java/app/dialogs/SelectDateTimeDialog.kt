/*
 * A dialog lets the user pick a date and a time, switching between a date picker and a time picker
 * with two tab buttons, and reports the choice as epoch milliseconds. The PickerMode bounds the
 * choice: MESSAGE allows only now or earlier, CALL_TIMER only now or later, and NONE sets no
 * bound. Callers preset the value with setDate and then call showAt, which opens the dialog on
 * anchor clicks and stores the callbacks.
 */
package app.dialogs

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.TextView
import app.call.screen.BaseBindingDialog
import app.ui.CalendarFactory
import app.ui.binding.DateTimePickerDialogBinding
import app.ui.setDebouncedClickListener
import app.ui.setVisible
import java.util.Calendar

class SelectDateTimeDialog(context: Context, type: PickerMode) :
    BaseBindingDialog(context) {
    private val binding: DateTimePickerDialogBinding =
        viewBinding(DateTimePickerDialogBinding::inflate)
    /**
     * Set by showAt and receives the confirmed instant. While it is null, confirming only
     * dismisses the dialog.
     */
    private var saveResultListener: ((Long) -> Unit)? = null
    private var showInstructionListener: ((TextView) -> Unit)? = null

    init {
        // Date-picker bounds are set on every version. The time listener below enforces the same
        // bounds on the time.
        if (type == PickerMode.MESSAGE)
            binding.datePicker.maxDate = System.currentTimeMillis()
        else if (type == PickerMode.CALL_TIMER)
            binding.datePicker.minDate = System.currentTimeMillis()
        binding.timePicker.setOnTimeChangedListener { _, hourOfDay, minute ->
            val now = Calendar.getInstance()
            // The candidate instant combines the date picker's current day with the new hour and
            // minute. For example, in MESSAGE mode at 14:30, picking 15:00 on today's date gives a
            // positive difference, so the picker snaps back to now. In CALL_TIMER mode, picking
            // 14:00 snaps forward the same way.
            val time = CalendarFactory.create(
                binding.datePicker.year,
                binding.datePicker.month,
                binding.datePicker.dayOfMonth,
                hourOfDay,
                minute
            )
            // Reset the time to now when it falls outside the range allowed for the mode
            if ((type == PickerMode.MESSAGE && time.timeInMillis - now.timeInMillis > 0)
                || (type == PickerMode.CALL_TIMER && (time.timeInMillis - now.timeInMillis) < 0)
            ) {
                setTime(Calendar.getInstance())
            }
        }
        // Marks only the date tab as selected. Picker visibility is not changed here.
        setTabSelected(true)
        binding.btnDate.setDebouncedClickListener {
            setPickerVisibility(true)
        }
        binding.btnTime.setDebouncedClickListener {
            setPickerVisibility(false)
        }
        binding.btnOk.setDebouncedClickListener { onConfirmSelected() }
        binding.btnCancel.setDebouncedClickListener { dismiss() }
    }

    fun showAt(
        anchorView: View,
        onSaveResultListener: ((Long) -> Unit),
        onShowInstructionListener: ((TextView) -> Unit),
    ) {
        // The dialog opens only when the anchor is clicked; showAt never shows it itself. After
        // each opening, the instruction callback receives the time tab button.
        anchorView.setDebouncedClickListener {
            super.show()
            showInstructionListener?.invoke(binding.btnTime)
        }
        saveResultListener = onSaveResultListener
        showInstructionListener = onShowInstructionListener
    }

    /**
     * Passes the flag to the date picker and its negation to the time picker, then marks the
     * matching tab, so the tabs stay in step with the pickers.
     */
    private fun setPickerVisibility(
        visibility: Boolean = true
    ) {
        setVisible(visibility, binding.datePicker)
        setVisible(!visibility, binding.timePicker)

        setTabSelected(visibility)
    }

    private fun setTabSelected(dateSelected: Boolean) {
        binding.btnDate.isSelected = dateSelected
        binding.btnTime.isSelected = !dateSelected
    }

    /**
     * Presets both pickers from one Calendar. Month is zero-based in both Calendar and DatePicker.
     */
    fun setDate(calendar: Calendar) {
        binding.datePicker.updateDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        )
        setTime(calendar)
    }

    private fun setTime(calendar: Calendar) {
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // The hour and minute setters exist from API 23; older releases use the deprecated
        // currentHour and currentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.timePicker.hour = hour
            binding.timePicker.minute = minute
        } else {
            binding.timePicker.currentHour = hour
            binding.timePicker.currentMinute = minute
        }
    }

    private fun onConfirmSelected() {
        val day = binding.datePicker.dayOfMonth
        val month = binding.datePicker.month
        val year = binding.datePicker.year

        val hour: Int
        val min: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hour = binding.timePicker.hour
            min = binding.timePicker.minute
        } else {
            hour = binding.timePicker.currentHour
            min = binding.timePicker.currentMinute
        }

        // Seconds and milliseconds keep the current instant's values, because set replaces only
        // year through minute.
        val time = Calendar.getInstance()
        time.set(year, month, day, hour, min)
        saveResultListener?.invoke(time.timeInMillis)
        dismiss()
    }

    enum class PickerMode {
        NONE,
        MESSAGE,
        CALL_TIMER,
    }
}
