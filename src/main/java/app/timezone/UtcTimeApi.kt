/*
 * Retrofit GET that returns the current UTC time as CurrentTimeInfo.
 */
package app.timezone

import retrofit2.Call
import dto.CurrentTimeInfo
import retrofit2.http.GET

interface UtcTimeApi {
    @GET("json/utc/now")
    fun getUtcNow(): Call<CurrentTimeInfo>
}
