/*
 * Exercises the time API clients that the app's injector builds, against a MockWebServer on
 * loopback. setUp starts the server, writes its base URL into the app.api.host system property,
 * installs a fresh graph and loads coreModule only if that graph cannot yet supply IpApi. Each
 * test enqueues canned JSON, awaits the Retrofit call, then checks the parsed fields and the path
 * the server recorded. tearDown puts the property back as it was and stops the server.
 */
package app.alarm

import app.locator.getInjector
import app.locator.install
import app.timezone.IpApi
import app.timezone.TimeZoneApi
import app.timezone.UtcTimeApi
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.await

/** The time APIs as the app's modules build them, pointed at a loopback server by app.api.host. */
@RunWith(RobolectricTestRunner::class)
class TimeApiModulesTest {
    private val server = MockWebServer()
    /**
     * The property's previous value as returned by System.setProperty, or null if it was unset,
     * kept so tearDown can restore it.
     */
    private var host: String? = null

    @Before
    fun setUp() {
        server.start()
        // server.url("/") ends in a slash, so removeSuffix leaves scheme, host and port only, and
        // the clients append their own paths after it.
        host = System.setProperty("app.api.host", server.url("/").toString().removeSuffix("/"))
        // A new Application starts a new graph; the app's own start may already have loaded coreModule.
        val app = RuntimeEnvironment.getApplication().apply { install { } }
        // If the IpApi lookup throws, this graph has no coreModule yet, so it is loaded here;
        // loading only on failure keeps it from being loaded twice.
        if (runCatching { getInjector().get(IpApi::class.java) }.isFailure) app.install { loadModules(coreModule) }
    }

    @After
    fun tearDown() {
        // Restores the earlier value, or clears the property when there was none, so later tests
        // see the environment unchanged.
        host?.let { System.setProperty("app.api.host", it) } ?: System.clearProperty("app.api.host")
        server.shutdown()
    }

    /**
     * Bodies are served in the order they are enqueued, one per incoming request, with the default
     * 200 status.
     */
    private fun reply(json: String) = server.enqueue(MockResponse().setBody(json))

    @Test
    fun worldTimeCallsReadUtcDatetime() = runBlocking {
        // Two replies are queued: the first answers getUtcTimezone and the second answers
        // getIpInfo, matching the order of the calls below.
        reply("""{"client_ip":"10.1.2.3","utc_datetime":"2024-12-25T10:00:00.5+00:00","timezone":"Etc/UTC"}""")
        reply("""{"utc_datetime":"2024-12-25T10:00:01+00:00"}""")
        val api = getInjector().get(IpApi::class.java)

        val utc = api.getUtcTimezone().await()
        assertEquals("10.1.2.3", utc.clientIp)
        assertEquals("2024-12-25T10:00:00.5+00:00", utc.utcDatetime)
        // takeRequest returns requests in arrival order, so this first path belongs to
        // getUtcTimezone.
        assertEquals("/api/timezone/Etc/UTC", server.takeRequest().path)

        assertEquals("2024-12-25T10:00:01+00:00", api.getIpInfo().await().utcDatetime)
        assertEquals("/api/ip.json", server.takeRequest().path)
    }

    @Test
    fun worldClockReadsCurrentDateTime() = runBlocking {
        reply("""{"currentDateTime":"2024-12-25T10:00Z","timeZoneName":"UTC"}""")

        val now = getInjector().get(UtcTimeApi::class.java).getUtcNow().await()

        assertEquals("2024-12-25T10:00Z", now.currentDateTime)
        assertEquals("UTC", now.timeZoneName)
        assertEquals("/api/json/utc/now", server.takeRequest().path)
    }

    @Test
    fun timezoneDbSendsKeyAndZoneDefaults() = runBlocking {
        reply("""{"status":"OK","formatted":"2024-12-25 10:00:00","timestamp":1735120800,"zoneName":"Africa/Accra"}""")

        val zone = getInjector().get(TimeZoneApi::class.java).timezone("KEY").await()

        assertEquals(1735120800L, zone.timestamp)
        assertEquals("Africa/Accra", zone.zoneName)
        // The query carries the defaults the client adds besides the key: format json, lookup by
        // zone, and zone Africa/Accra with its slash encoded as %2F.
        assertEquals("/v2.1/get-time-zone?key=KEY&format=json&by=zone&zone=Africa%2FAccra", server.takeRequest().path)
    }

    @Test
    fun serverErrorFailsTheCall() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(503))

        val failure = runCatching { getInjector().get(UtcTimeApi::class.java).getUtcNow().await() }.exceptionOrNull()

        // A 503 makes await throw Retrofit's HttpException carrying the status, instead of
        // returning a body.
        assertTrue(failure is HttpException && failure.code() == 503)
    }
}
