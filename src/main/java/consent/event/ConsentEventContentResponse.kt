/*
 * Gson model pairing one consent event with its list of notice sections; either may be absent.
 */
package consent.event

import com.google.gson.annotations.SerializedName

data class ConsentEventContentResponse(
    @SerializedName("event") val event: ConsentEventResponse?,
    @SerializedName("notice") val notice: List<ConsentEventNoticeResponse>?
)
