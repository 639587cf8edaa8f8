/*
 * Defines dependency-injection modules that wire up the HTTP stack for the time and time-zone
 * services. The Gson module supplies the JSON converter factory. The network module builds a
 * cached, logging OkHttpClient and a Retrofit.Builder from that converter and client. The API
 * module takes that builder to create each service interface against its own base URL. coreModule
 * loads all three together, so the builder and API registrations can resolve the converter and
 * client they require.
 */
package app.alarm

import android.app.Application
import app.alarm.Defaults.Empty
import app.timezone.AuthenticateApi
import app.timezone.TimeZoneApi
import app.timezone.UtcTimeApi
import app.timezone.IpApi
import app.tls.TlsSocketFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import app.locator.createModule
import app.locator.ScopeType
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// A run points the time hosts elsewhere (e.g. a test's loopback server) with -Dapp.api.host=http://127.0.0.1:PORT
private fun apiUrl(url: String) = System.getProperty("app.api.host")?.let { url.replaceFirst(Regex("^https?://[^/]+"), it) } ?: url

val networkModule = createModule {
    registerSingleton(false, HttpLoggingInterceptor::class.java) {
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    }

    registerSingleton(false, OkHttpClient::class.java) {
        // 10 MiB cache size
        val cacheSize = 10L * 1024L * 1024L
        // The cache directory gets a random UUID name under the application's cache dir, so each
        // time this factory runs it points at a new, empty directory.
        val cacheFile = File(require(Application::class.java).cacheDir, UUID.randomUUID().toString())
        val cache = Cache(cacheFile, cacheSize)
        val tlsSocketFactory = TlsSocketFactory()

        // TLS goes through TlsSocketFactory with its default trust manager, and the BODY-level
        // interceptor logs full request and response bodies.
        OkHttpClient.Builder()
            .sslSocketFactory(tlsSocketFactory, tlsSocketFactory.defaultTrustManager())
            .cache(cache)
            .addInterceptor(require(HttpLoggingInterceptor::class.java))
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    register(false, ScopeType.None, Retrofit.Builder::class.java) {
        Retrofit.Builder()
            .addConverterFactory(require(Converter.Factory::class.java))
            .client(require(OkHttpClient::class.java))
    }
}

val gsonModule = createModule {
    registerSingleton(false, Gson::class.java) { Gson() }
    // Lenient parsing lets responses with slightly malformed JSON still convert; this is a
    // separate Gson instance from the plain one registered above.
    registerSingleton(false, Converter.Factory::class.java) { GsonConverterFactory.create(GsonBuilder().setLenient().create()) }
}

val apiModule = createModule {
    registerSingleton(false, AuthenticateApi::class.java) {
        require(Retrofit.Builder::class.java)
            .baseUrl(String.Empty).build()
            .create(AuthenticateApi::class.java)
    }
    registerSingleton(false, IpApi::class.java) {
        require(Retrofit.Builder::class.java)
            .baseUrl(apiUrl("http://worldtimeapi.org/api/"))
            .build()
            .create(IpApi::class.java)
    }
    registerSingleton(false, UtcTimeApi::class.java) {
        require(Retrofit.Builder::class.java)
            .baseUrl(apiUrl("http://worldclockapi.com/api/"))
            .build()
            .create(UtcTimeApi::class.java)
    }
    registerSingleton(false, TimeZoneApi::class.java) {
        require(Retrofit.Builder::class.java)
            .baseUrl(apiUrl("https://api.timezonedb.com/"))
            .build()
            .create(TimeZoneApi::class.java)
    }
}

val coreModule = createModule {
    loadModules(gsonModule, networkModule, apiModule)
}
