/*
 * Dialog that lets the user pick a time and a set of weekdays, and hands back a new CallSchedule.
 * Callers call bind with null for a fresh schedule or with an existing one to edit, then call show
 * with the current list and a listener. bind fills the 24-hour time picker and the seven day
 * toggles, and the toggles' selected state is the only record of the chosen days. Tapping a day
 * flips its selection and bold styling and rewrites the day label. confirm checks that label
 * before building the schedule from the picker and toggles and passing it to the listener with the
 * editing flag.
 */
package app.calltimer

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.call.screen.BaseCallScreenView
import app.calls.model.CallSchedule
import app.toast.ToastHelper
import app.ui.block
import dev.qt.hdl.fakecallandsms.R
import app.ui.binding.AddScheduleDialogBinding
import java.util.Calendar

class AddScheduleDialog(context: Context) : BaseCallScreenView(context) {

    /**
     * Receives the built schedule paired with true when an existing schedule was being edited,
     * false when it is new; replaced on every show call.
     */
    private var onResultListener: ((Pair<CallSchedule, Boolean>) -> Unit)? = null

    private val binding: AddScheduleDialogBinding =
        viewBinding(AddScheduleInflateFunction.INFLATE_FN, isMargin = false)

    /**
     * Set by bind; true only when bind was given a schedule, which also decides whether
     * buildSchedule carries over the old id.
     */
    private var editing: Boolean = false
    /**
     * Assigned only on the editing path of bind and read only when editing is true, so a new
     * schedule never touches it.
     */
    private lateinit var schedule: CallSchedule

    init {
        bindButtons()
    }

    private var schedules: List<CallSchedule>? = null
    fun show(
        schedules: List<CallSchedule>?,
        eventListener: ((Pair<CallSchedule, Boolean>) -> Unit)
    ) {
        // Kept for buildSchedule, which passes it to createId; it may be null.
        this.schedules = schedules
        this.onResultListener = eventListener
        super.show()
    }

    /**
     * Sunday-to-Saturday order matches the BooleanArray used by getSelectedDays and
     * setSelectedDays, so index 0 is Sunday and 6 is Saturday.
     */
    private val dayButtonIds =
        intArrayOf(
            R.id.btnSun,
            R.id.btnMon,
            R.id.btnTue,
            R.id.btnWed,
            R.id.btnThu,
            R.id.btnFri,
            R.id.btnSat,
        )

    object AddScheduleInflateFunction {
        val INFLATE_FN: (LayoutInflater, ViewGroup?, Boolean) -> AddScheduleDialogBinding = AddScheduleDialogBinding::inflate
    }

    /**
     * Call before show on each use, since this resets or loads the whole form; a null schedule
     * clears every day and sets the picker to the current time.
     */
    fun bind(schedule: CallSchedule?) {
        editing = schedule != null
        if (schedule == null) {
            clearDaySelection()
            updateDaysLabel()
            setNowTime()
            return
        }

        this.schedule = schedule
        setTime(schedule.hours, schedule.minute)
        setSelectedDays(schedule.days)
        updateDaysLabel()
    }

    /**
     * Uses the label text as the test: updateDaysLabel leaves it empty only when no day is
     * selected, so a blank label blocks saving and shows a warning.
     */
    private fun hasDaySelected(): Boolean {
        val truncated = binding.dateText.text.toString().truncate()
        if (truncated.isEmpty()) {
            ToastHelper.makeText(
                context,
                context.getString(R.string.warning_select_day_repeat),
                Toast.LENGTH_LONG
            ).show()
            return false
        }
        return true
    }

    /**
     * Joins the tags of selected days with commas; with all seven selected, splitting on the
     * separator yields seven parts and the every-day string is shown instead, while three selected
     * days give three parts and the joined tags.
     */
    private fun updateDaysLabel() {
        val sb = StringBuilder()
        dayButtonIds.forEach { id ->
            val tv = binding.root.findViewById<TextView>(id)
            if (tv.isSelected) {
                if (sb.isNotEmpty()) sb.append(", ")
                sb.append(tv.tag)
            }
        }
        binding.dateText.text = if (sb.split(", ").size == 7) {
            context.getString(R.string.label_every_day)
        } else {
            sb.toString()
        }
    }

    /**
     * Builds the stored day text from each selected button's visible, trimmed text, separated by
     * two spaces, and switches to the every-day string when all seven are selected.
     */
    private fun getDayDisplay(): String {
        val sb = StringBuilder()
        dayButtonIds.forEach { id ->
            val tv = binding.root.findViewById<TextView>(id)
            if (tv.isSelected) {
                if (sb.isEmpty()) {
                    sb.append(tv.text.toString().truncate())
                } else {
                    sb.append("  ")
                    sb.append(tv.text.toString().truncate())
                }
            }
        }
        return if (sb.split("  ").size == 7) context.getString(R.string.label_every_day) else sb.toString()
    }

    /**
     * TimePicker.hour exists from API 23; older devices read the deprecated currentHour instead,
     * and getMinute follows the same split.
     */
    private fun getHour(): Int {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            binding.timePicker.hour
        } else {
            @Suppress("DEPRECATION")
            binding.timePicker.currentHour
        }
    }

    private fun getMinute(): Int {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            binding.timePicker.minute
        } else {
            @Suppress("DEPRECATION")
            binding.timePicker.currentMinute
        }
    }

    private fun getSelectedDays(): BooleanArray {
        val days = BooleanArray(7)
        dayButtonIds.indices.forEach { i ->
            val tv = binding.root.findViewById<View>(dayButtonIds[i])
            days[i] = tv.isSelected
        }
        return days
    }

    /**
     * Creates a new object rather than changing the bound one; when editing, idOrigin keeps the
     * old id while id comes from createId over the list given to show. The result is always
     * switched on.
     */
    private fun buildSchedule(): CallSchedule {
        val schedule = CallSchedule()
        if (editing) {
            schedule.idOrigin = this.schedule.id
        }
        schedule.id = schedule.createId(this.schedules)
        schedule.hours = getHour()
        schedule.minute = getMinute()
        schedule.days = getSelectedDays()
        schedule.timeDisplay = getTimeDisplay()
        schedule.dayDisplay = getDayDisplay()
        schedule.isTurnOn = 1
        return schedule
    }

    // Strips leading and trailing characters up to and including the space character
    private fun String.truncate(): String {
        return trim { it <= ' ' }
    }

    /**
     * Zero-pads each part to two digits, so 7 and 5 become "07:05" and 13 and 45 stay "13:45".
     */
    private fun getTimeDisplay(): String {
        var h = ("" + getHour())
        var m = ("" + getMinute())
        h = if (h.length == 1) "0$h" else h
        m = if (m.length == 1) "0$m" else m
        return "$h:$m"
    }

    /**
     * Returns with the dialog still open when no day is chosen; otherwise it dismisses and reports
     * the built schedule with the editing flag.
     */
    private fun confirm() {
        if (!hasDaySelected()) {
            return
        }

        dismiss()
        onResultListener?.invoke(buildSchedule() to editing)
    }

    private fun clearDaySelection() {
        binding.block(DaySelectionClearer)
    }

    /**
     * HOUR_OF_DAY runs 0 to 23 in the default time zone, matching the 24-hour picker.
     */
    private fun setNowTime() {
        val calendar = Calendar.getInstance()
        setTime(
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE)
        )
    }

    /**
     * Styling is chosen from the old state before the flip: a selected day goes back to normal
     * sans-serif and an unselected one turns bold; views that are not TextViews are ignored.
     */
    private fun toggleDay(view: View) {
        val whiteNormal = Typeface.create("sans-serif", Typeface.NORMAL)
        if (view is TextView) {
            if (view.isSelected) {
                view.typeface = whiteNormal
            } else {
                view.setTypeface(view.typeface, Typeface.BOLD)
            }
            view.isSelected = !view.isSelected
            updateDaysLabel()
        }
    }

    /**
     * Runs once from init; 24-hour mode keeps picker hours in the same 0 to 23 range as
     * HOUR_OF_DAY.
     */
    private fun bindButtons() {
        binding.block {
            saveButton.setOnClickListener { _ -> confirm() }
            cancelButton.setOnClickListener { _ -> dismiss() }

            sundayButton.setOnClickListener { toggleDay(it) }
            mondayButton.setOnClickListener { toggleDay(it) }
            tuesdayButton.setOnClickListener { toggleDay(it) }
            wednesdayButton.setOnClickListener { toggleDay(it) }
            thursdayButton.setOnClickListener { toggleDay(it) }
            fridayButton.setOnClickListener { toggleDay(it) }
            saturdayButton.setOnClickListener { toggleDay(it) }
            timePicker.setIs24HourView(true)
        }
    }

    /**
     * A null array or one not of length seven leaves the current toggles as they are; otherwise
     * all days are cleared, then each true index is selected and made bold, Sunday first.
     */
    private fun setSelectedDays(days: BooleanArray?) {
        if (days == null) return
        if (days.size != 7) return
        clearDaySelection()
        days.forEachIndexed { index, isSel ->
            if (isSel) {
                val tv = (binding.root.findViewById<TextView>(dayButtonIds[index]))
                tv.isSelected = true
                tv.setTypeface(binding.sundayButton.typeface, Typeface.BOLD)
            }
        }
    }

    private fun setTime(hours: Int, minute: Int) {
        binding.block(TimePickerSetter(hours, minute))
    }

    /**
     * Gives every day button the same unselected look that toggleDay gives, normal sans-serif.
     */
    object DaySelectionClearer : (AddScheduleDialogBinding) -> Unit {
        override fun invoke(binding: AddScheduleDialogBinding) {
            binding.sundayButton.isSelected = false
            binding.mondayButton.isSelected = false
            binding.tuesdayButton.isSelected = false
            binding.wednesdayButton.isSelected = false
            binding.thursdayButton.isSelected = false
            binding.fridayButton.isSelected = false
            binding.saturdayButton.isSelected = false
            binding.saturdayButton.isSelected = false
            val whiteNormal = Typeface.create("sans-serif", Typeface.NORMAL)
            binding.sundayButton.typeface = whiteNormal
            binding.mondayButton.typeface = whiteNormal
            binding.tuesdayButton.typeface = whiteNormal
            binding.wednesdayButton.typeface = whiteNormal
            binding.thursdayButton.typeface = whiteNormal
            binding.fridayButton.typeface = whiteNormal
            binding.saturdayButton.typeface = whiteNormal
        }
    }

    /**
     * Pushes one time into the picker, choosing the API 23 setters or the deprecated ones by SDK
     * level.
     */
    class TimePickerSetter(
        private val hour: Int,
        private val minute: Int
    ) : (AddScheduleDialogBinding) -> Unit {
        override fun invoke(binding: AddScheduleDialogBinding) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                binding.timePicker.hour = hour
                binding.timePicker.minute = minute
            } else {
                @Suppress("DEPRECATION")
                binding.timePicker.currentHour = hour
                @Suppress("DEPRECATION")
                binding.timePicker.currentMinute = minute
            }
        }
    }
}
