package app.alarm

import android.app.Application
import app.timezone.AuthenticateApi
import app.timezone.TimezoneDbApi
import app.timezone.WorldClockApi
import app.timezone.WorldTimeApi
import app.tls.TlsSocketFactory
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import app.locator.g_2

val networkModule = g_2.e {
    c(false, xk.a_2::class.java) {
        xk.a_2().d(xk.a_2.a_3.BODY)
    }

    c(false, jk.z_2::class.java) {
        // 10 MiB cache size
        val cacheSize = 10L * 1024L * 1024L
        // The directory name is a new random UUID each time this is built, so files cached under
        // an earlier name are not read back here.
        val cacheFile = File(c(Application::class.java).cacheDir, UUID.randomUUID().toString())
        val cache = jk.c_2(cacheFile, cacheSize)
        // One instance supplies both the socket factory and its trust manager, so both come from
        // the same object.
        val tlsSocketFactory = TlsSocketFactory()

        jk.z_2.a_2()
            .J(tlsSocketFactory, tlsSocketFactory.getDefaultTrustManager())
            .c(cache)
            .a(c(xk.a_2::class.java))
            .d(60, TimeUnit.SECONDS)
            .K(30, TimeUnit.SECONDS)
            .I(60, TimeUnit.SECONDS)
            .b()
    }

    a(false, k.v_2.None, il.v_2.b_2::class.java) {
        il.v_2.b_2()
            .a(c(il.f_2.a_2::class.java))
            .f(c(jk.z_2::class.java))
    }
}

val gsonModule = g_2.e {
    c(false, hd.e_2::class.java) { hd.e_2() }
    c(false, il.f_2.a_2::class.java) { jl.a_2.f(hd.f_2().c().b()) }
}

val apiModule = g_2.e {
    c(false, AuthenticateApi::class.java) {
        c(il.v_2.b_2::class.java)
            .b(Defaults.empty).d()
            .b(AuthenticateApi::class.java)
    }
    c(false, WorldTimeApi::class.java) {
        c(il.v_2.b_2::class.java)
            .b("http://worldtimeapi.org/api/")
            .d()
            .b(WorldTimeApi::class.java)
    }
    c(false, WorldClockApi::class.java) {
        c(il.v_2.b_2::class.java)
            .b("http://worldclockapi.com/api/")
            .d()
            .b(WorldClockApi::class.java)
    }
    c(false, TimezoneDbApi::class.java) {
        c(il.v_2.b_2::class.java)
            .b("https://api.timezonedb.com/")
            .d()
            .b(TimezoneDbApi::class.java)
    }
}

val coreModule = g_2.e {
    b(gsonModule, networkModule, apiModule)
}
