/*
 * Gson model for one notice section: a title and its text items.
 */
package consent.event

import com.google.gson.annotations.SerializedName

data class ConsentEventNoticeResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("items") val items: List<String>?
)
