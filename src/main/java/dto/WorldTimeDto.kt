/*
 * Holds a world time response, which Gson fills from client_ip and utc_datetime keys, and timezone
 * by field name.
 */
package dto

import com.google.gson.annotations.SerializedName

data class WorldTimeDto(
    @SerializedName("client_ip")
    val clientIp: String = "",
    @SerializedName("utc_datetime")
    val utcDatetime: String = "",
    val timezone: String = "",
) {
    override fun toString(): String =
        "WorldTimeDTO(clientIp=$clientIp, utcDatetime=$utcDatetime, timezone=$timezone)"
}
