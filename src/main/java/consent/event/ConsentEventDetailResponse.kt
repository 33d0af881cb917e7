/*
 * Gson model for one detail entry of a consent event, with its sequence number, texts, issue and
 * expiry times kept as unparsed strings, and optional guide lines.
 */
package consent.event

import com.google.gson.annotations.SerializedName

data class ConsentEventDetailResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("seq") val seq: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("amountText") val amountText: String?,
    @SerializedName("issuedAt") val issuedAt: String?,
    @SerializedName("expiredAt") val expiredAt: String?,
    @SerializedName("guide") val guide: ConsentEventGuideResponse?
)
