/*
 * Retrofit endpoints, both marked NoTokenRequired, fetching a UTC timezone record and IP
 * information, each parsed as WorldTimeDto.
 */
package app.timezone

import retrofit2.Call
import dev.qt.hdl.fakecallandsms.helper.interceptor.NoTokenRequired
import dto.WorldTimeDto
import retrofit2.http.GET

interface IpApi {
    @GET("timezone/Etc/UTC")
    @NoTokenRequired
    fun getUtcTimezone() : Call<WorldTimeDto>

    @NoTokenRequired
    @GET("ip.json")
    fun getIpInfo() : Call<WorldTimeDto>
}
