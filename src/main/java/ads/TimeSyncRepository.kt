/*
 * Fetches a UTC time string from four remote time services at once and returns the first non-null
 * answer, or the device clock formatted as ISO text when none gives one. loadAllTimes starts one
 * async task per fetch method and races them with select, and a winning answer cancels the other
 * three tasks. An optional callback, set through setResultCallback, is invoked on the main
 * dispatcher with true before fetching and with false afterwards. That callback is the only
 * mutable state, so it must be set before loadAllTimes runs if the caller wants both signals.
 */
package ads

import android.support.di.Inject
import android.util.Log
import app.format.TextFormatter
import app.locator.ScopeType
import app.timezone.IpApi
import app.timezone.TimeZoneApi
import app.timezone.UtcTimeApi
import app.ui.formatUtcIso
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import retrofit2.await

@Inject(share = ScopeType.FragmentOrActivity)
class TimeSyncRepository(
    private val timezoneDbApi: TimeZoneApi,
    private val worldTimeApi: IpApi,
    private val worldClockApi: UtcTimeApi,
    private val textFormatter: TextFormatter
) {

    /**
     * Receives true when loading starts and false when it ends; while null, no one is notified.
     */
    private var resultCallback: ((Boolean) -> Unit)? = null


    suspend fun fetchTimeUtc(): String? {
        return timezoneDbApi.timezone("YOUR_TIMEZONEDB_API_KEY").await()?.timeUTC
    }

    suspend fun fetchDateTime(): String? {
        // Unlike the other fetchers, this source's text goes through the formatter's
        // reformatDateTime before it is returned, so its format can differ from theirs.
        val dateTime = worldClockApi.getUtcNow().await()?.currentDateTime
        return textFormatter.reformatDateTime(dateTime)
    }

    suspend fun fetchWorldTimeUtc(): String? {
        return worldTimeApi.getIpInfo().await()?.utcDatetime
    }

    suspend fun fetchWorldTimeLocal(): String? {
        return worldTimeApi.getUtcTimezone().await()?.utcDatetime
    }

    /**
     * coroutineScope keeps the function from returning until every child task has finished or been
     * cancelled.
     */
    suspend fun loadAllTimes(): String? = coroutineScope {
        withContext(Dispatchers.Main) {
            resultCallback?.invoke(true)
        }

        // The catch turns a failed request into null, so one failing source neither fails the
        // scope nor cancels its siblings.
        val deferredTimeUtc = async {
            try {
                fetchTimeUtc()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        val deferredWorldTimeUtc = async {
            try {
                fetchWorldTimeUtc()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        val deferredWorldTimeLocal = async {
            try {
                fetchWorldTimeLocal()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        val deferredDateTime = async {
            try {
                fetchDateTime()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        val deferredTimes = listOf(deferredTimeUtc, deferredWorldTimeUtc, deferredWorldTimeLocal, deferredDateTime)
        var resultTimeUTC: String? = null
        // Sources whose result the select has already taken are not raced again
        val settled = mutableSetOf<Deferred<String?>>()
        // Stop once every source has finished, so the system clock fallback is used when all of them fail
        while (resultTimeUTC == null && !deferredTimes.all { it.isCompleted }) {
            // Each round waits only for sources not yet settled, and a source that finishes with
            // null is marked settled so the loop can go on. For example, if the first source
            // yields null and the second yields text, round one settles the first and round two
            // takes the second's text and cancels the remaining two.
            select<Unit> {
                if (deferredTimeUtc !in settled) deferredTimeUtc.onAwait {
                    settled += deferredTimeUtc
                    if (it != null) {
                        resultTimeUTC = it
                        deferredWorldTimeUtc.cancel()
                        deferredWorldTimeLocal.cancel()
                        deferredDateTime.cancel()
                    }
                }
                if (deferredWorldTimeUtc !in settled) deferredWorldTimeUtc.onAwait {
                    settled += deferredWorldTimeUtc
                    if (it != null) {
                        resultTimeUTC = it
                        deferredTimeUtc.cancel()
                        deferredWorldTimeLocal.cancel()
                        deferredDateTime.cancel()
                    }
                }
                if (deferredWorldTimeLocal !in settled) deferredWorldTimeLocal.onAwait {
                    settled += deferredWorldTimeLocal
                    if (it != null) {
                        resultTimeUTC = it
                        deferredTimeUtc.cancel()
                        deferredWorldTimeUtc.cancel()
                        deferredDateTime.cancel()
                    }
                }
                if (deferredDateTime !in settled) deferredDateTime.onAwait {
                    settled += deferredDateTime
                    if (it != null) {
                        resultTimeUTC = it
                        deferredTimeUtc.cancel()
                        deferredWorldTimeUtc.cancel()
                        deferredWorldTimeLocal.cancel()
                    }
                }
            }
        }

        // A source can finish with an answer after the last round of the loop, so a missing
        // result is taken from the finished ones.
        if (resultTimeUTC == null) resultTimeUTC = deferredTimes.firstNotNullOfOrNull { it.await() }

        // The device clock is read on every call, whether or not a remote source answered, so it
        // can be logged next to the fetched value.
        val tempClockTime = formatUtcIso(System.currentTimeMillis())

        // Both values are logged at error level so the remote time and the device time can be
        // compared.
        Log.e("TimeUTC: ", resultTimeUTC.toString())
        Log.e("TimeUTC System: ", tempClockTime)

        // The false signal is sent after fetching has ended, including when every source failed.
        withContext(Dispatchers.Main) {
            resultCallback?.invoke(false)
        }
        // Returns the fetched text when any source gave one, otherwise the formatted device clock.
        if (resultTimeUTC != null)
            resultTimeUTC!!
        else
            tempClockTime
    }

    fun getResultCallback(): ((Boolean) -> Unit)? {
        return resultCallback
    }

    /**
     * Returns the repository itself so the setter can be chained with a call to loadAllTimes.
     */
    fun setResultCallback(func: (Boolean) -> Unit): TimeSyncRepository {
        this.resultCallback = func
        return this
    }

}
