/*
 * Gson model holding two optional lists of guide text lines, top and bottom.
 */
package consent.event

import com.google.gson.annotations.SerializedName

data class ConsentEventGuideResponse(
    @SerializedName("top") val top: List<String>?,
    @SerializedName("bottom") val bottom: List<String>?
)
