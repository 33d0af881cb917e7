/*
 * Gson model for a consent event: id, title, period and detail entries. Any field missing from the
 * JSON stays null.
 */
package consent.event

import com.google.gson.annotations.SerializedName

data class ConsentEventResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("title") val title: String?,
    @SerializedName("period") val period: ConsentEventPeriodResponse?,
    @SerializedName("eventDetails") val eventDetails: List<ConsentEventDetailResponse>?
)
