/*
 * Gson model for an event period whose start and end stay unparsed strings.
 */
package consent.event

import com.google.gson.annotations.SerializedName

data class ConsentEventPeriodResponse(
    @SerializedName("startAt") val startAt: String?,
    @SerializedName("endAt") val endAt: String?
)
