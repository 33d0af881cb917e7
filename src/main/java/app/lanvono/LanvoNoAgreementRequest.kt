/*
 * Gson request body for an agreement call, mapped to snake_case JSON keys.
 */
package app.lanvono

import com.google.gson.annotations.SerializedName

data class LanvoNoAgreementRequest(
    @SerializedName("target_client_id")
    val targetClientId: String,
    @SerializedName("agreement_type")
    val agreementType: String
)
