/*
 * Round-trips call schedules and USSD messages through the repositories over CallDaoProvider in
 * the Robolectric application context. Data saved through one provider is read back through
 * another built on the same context, so storage is checked rather than an in-memory copy.
 * schedule(id) gives one fixed fixture that differs only in its id.
 */
package app.calls.data

import app.calls.model.CallSchedule
import app.calls.model.MessageUssdEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CallDataTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Fixed fixture at 07:30 and switched on, with days indexed from 0, so indexes 1 and 6 are
     * ticked and match "Mon, Sat".
     */
    private fun schedule(id: Int) = CallSchedule(
        id = id, hours = 7, minute = 30, days = booleanArrayOf(false, true, false, false, false, false, true),
        timeDisplay = "07:30", dayDisplay = "Mon, Sat", isTurnOn = 1,
    )

    @Test
    fun savedScheduleSurvivesNewProvider() = runBlocking {
        CallScheduleRepository(CallDaoProvider(context)).save(schedule(4))

        val loaded = CallScheduleRepository(CallDaoProvider(context)).findById(4)!!

        // The data class's equals compares the days array by reference, so days is nulled on both
        // sides here and compared by content on the next line.
        assertEquals(schedule(4).copy(days = null), loaded.copy(days = null))
        assertArrayEquals(schedule(4).days, loaded.days)
    }

    @Test
    fun schedulesRoundTripThroughGetAllAndDelete() = runBlocking {
        val repository = CallScheduleRepository(CallDaoProvider(context))
        repository.save(schedule(1))
        repository.save(schedule(2))
        // getAll returns the saved schedules in ascending id order.
        assertEquals(listOf(1, 2), repository.getAll().map { it.id })

        repository.deleteById(1)

        assertNull(repository.findById(1))
        assertEquals(listOf(2), repository.getAll().map { it.id })
    }

    @Test
    fun switchingScheduleKeepsItAndStoresFlag() = runBlocking {
        val repository = CallScheduleRepository(CallDaoProvider(context))
        repository.save(schedule(3))

        // updateSchedule takes the schedule paired with the new switch state; false is stored as
        // isTurnOn 0.
        repository.updateSchedule(schedule(3) to false)

        assertEquals(0, repository.findById(3)!!.isTurnOn)
        // For an id that was never saved, updateSchedule returns null.
        assertNull(repository.updateSchedule(schedule(9) to true))
    }

    @Test
    fun ussdMessagesComeBackWithHighestIdLast() = runBlocking {
        val repository = UssdRepository(CallDaoProvider(context))
        // Saved out of id order (3, 7, 5) so the assertion below shows getAll sorts by id and does
        // not keep insertion order.
        repository.saveAll(listOf(MessageUssdEntity(3, "c"), MessageUssdEntity(7, "g"), MessageUssdEntity(5, "e")))

        // AddMessageUssdUseCase gives a new message the last id + 1.
        assertEquals(listOf(3, 5, 7), repository.getAll().map { it.id })
    }
}
