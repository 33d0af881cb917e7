/*
 * Gson model for an event participation reply; status and message default to null.
 */
package consent.event

import com.google.gson.annotations.SerializedName

data class EventParticipateResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null
)
