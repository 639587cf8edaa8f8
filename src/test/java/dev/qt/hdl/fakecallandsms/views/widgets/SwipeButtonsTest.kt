/*
 * Robolectric tests of the swipe-to-answer widgets and GlowPadView. Each view is given a fixed
 * size by show(), then fed a synthetic touch sequence by drag(), which also runs two seconds of
 * animation frames. The shared SwipeCallback records "answer" for onSwipeLeft and "decline" for
 * onSwipeDown into calls, and each test asserts that list. The choreographer is paused with a 50
 * ms frame delay, so animations move only while drag idles the looper.
 */
package dev.qt.hdl.fakecallandsms.views.widgets

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams
import app.gesture.SwipeCallback
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButton
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButton
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButtonOnePlus
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButtonVivo
import dev.qt.hdl.fakecallandsms.views.widgets.glowpadview.GlowPadView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SwipeButtonsTest {
    /**
     * Init blocks run in declaration order with property initializers, so the choreographer is
     * paused before the activity below is built.
     */
    init {
        // A frame each 50 ms of clock, only as the test moves the clock: the idle bounce never ends.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(50))
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val calls = mutableListOf<String>()
    private val callback = object : SwipeCallback {
        override fun onSwipeLeft() { calls += "answer" }
        override fun onSwipeDown() { calls += "decline" }
    }

    private fun <T : View> show(view: T, w: Int, h: Int): T {
        // The view is attached and then measured and laid out with EXACTLY specs, so its size is
        // known at once, without waiting for a layout pass.
        activity.setContentView(view, LayoutParams(w, h))
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, w, h)
        return view
    }

    /** DOWN at the first point, MOVE through the others, UP at the last, 20 ms apart; then 2 s of frames. */
    private fun drag(target: View, vararg points: Pair<Float, Float>) {
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Event times run 0, 20, 40 ms from a down time of 0, giving velocity-based gestures a
            // measurable speed.
            target.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L, action, x, y, 0))
        }
        // 40 steps of 50 ms make 2 s, one frame each, so release and bounce animations can settle
        // before the assertions.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    @Test
    fun horizontalButtonAnswersOnlyAfterDragPastSeventyPercent() {
        // At 1000 px wide, a drag to x=300 reaches 30% and reports nothing, while a drag to x=900
        // reaches 90% and answers.
        val button = show(SwipeHorizontalButton(activity, null), 1000, 200)
        button.setOnCallPhoneListener(callback)
        drag(button, 30f to 100f, 300f to 100f, 300f to 100f)
        assertEquals(emptyList<String>(), calls)
        drag(button, 30f to 100f, 500f to 100f, 900f to 100f, 900f to 100f)
        assertEquals(listOf("answer"), calls)
    }

    @Test
    fun verticalButtonAnswersOnFlingUpAndDeclinesOnFlingDown() {
        val button = show(SwipeVerticalButton(activity, null), 400, 800)
        button.setOnCallPhoneListener(callback)
        val fab = button.findViewById<View>(R.id.fabAnswer)
        // The first drag goes up from 400 to 150 and answers; the second goes back down and
        // declines.
        drag(fab, 20f to 400f, 20f to 300f, 20f to 150f)
        drag(fab, 20f to 150f, 20f to 300f, 20f to 400f)
        assertEquals(listOf("answer", "decline"), calls)
    }

    @Test
    fun vivoButtonSlidesWithTheFlingAndAnswersUpDeclinesDown() {
        val button = show(SwipeVerticalButtonVivo(activity, null), 400, 800)
        button.setOnCallPhoneListener(callback)
        val swipe = button.findViewById<View>(R.id.btnSwipeVivo)
        drag(swipe, 20f to 400f, 20f to 300f, 20f to 150f)
        // After the upward fling the handle rests at the top (y 0); after the downward one its
        // bottom edge meets the 800 px height.
        assertEquals(0f, swipe.y)
        drag(swipe, 20f to 150f, 20f to 300f, 20f to 400f)
        assertEquals(800f - swipe.height, swipe.y)
        assertEquals(listOf("answer", "decline"), calls)
    }

    @Test
    fun onePlusButtonReportsBySwipeDirectionAndAnswerSide() {
        val button = show(SwipeVerticalButtonOnePlus(activity), 400, 800)
        button.setOnCallPhoneListener(callback)
        val swipe = button.findViewById<View>(R.id.btnSwipeOPlus)
        // A 20 px move reports nothing, while a 200 px upward swipe answers.
        drag(swipe, 40f to 400f, 40f to 380f, 40f to 380f)
        assertEquals(emptyList<String>(), calls)
        drag(swipe, 40f to 400f, 40f to 300f, 40f to 200f)
        assertEquals(listOf("answer"), calls)

        val downAnswers = show(SwipeVerticalButtonOnePlus(activity), 400, 800)
        downAnswers.setIsDownAnswer(true)
        downAnswers.setOnCallPhoneListener(callback)
        // calls already holds "answer" from the first button, so this downward drag on the second
        // button adds "decline".
        drag(downAnswers.findViewById(R.id.btnSwipeOPlus), 40f to 400f, 40f to 200f, 40f to 200f)
        assertEquals(listOf("answer", "decline"), calls)
    }

    @Test
    fun glowPadTriggersTheTargetTheHandleIsDroppedOn() {
        val pad = show(GlowPadView(activity), 600, 600)
        val targets = mutableListOf<Int>()
        pad.setOnTriggerListener(object : GlowPadView.OnTriggerListener {
            override fun onGrabbed(v: View?, handle: Int) = Unit
            override fun onReleased(v: View?, handle: Int) = Unit
            // reset(true) returns the pad to its idle handle so the next drag can grab it again.
            override fun onTrigger(v: View?, target: Int) { targets += target; pad.reset(true) }
            override fun onGrabbedStateChange(v: View?, handle: Int) = Unit
            override fun onFinishFinalAnimation() = Unit
        })
        // From the centre (300,300), a drag right triggers target 0 and a drag left triggers
        // target 2; the short 50 px diagonal move triggers none.
        drag(pad, 300f to 300f, 450f to 300f, 580f to 300f)
        drag(pad, 300f to 300f, 150f to 300f, 20f to 300f)
        drag(pad, 300f to 300f, 350f to 350f, 350f to 350f)
        assertEquals(listOf(0, 2), targets)
    }
}
