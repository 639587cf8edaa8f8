/*
 * Retrofit endpoint that asks for time-zone data by zone name and parses it as TimezoneDb.
 */
package app.timezone

import retrofit2.Call
import dev.qt.hdl.fakecallandsms.helper.interceptor.NoTokenRequired
import dto.TimezoneDb
import retrofit2.http.GET
import retrofit2.http.Query

interface TimeZoneApi {

    /**
     * Only key must be passed; format, by and zone fall back to json, zone and Africa/Accra.
     */
    @NoTokenRequired
    @GET("v2.1/get-time-zone")
    fun timezone(
        @Query("key") key: String,
        @Query("format") format: String = "json",
        @Query("by") by: String = "zone",
        @Query("zone") zone: String = "Africa/Accra",
    ) : Call<TimezoneDb>

}
