/*
 * Gson-mapped authorization response with a code plus optional state, expiry and conversion id,
 * all held in mutable vars.
 */
package app.lanvono

import com.google.gson.annotations.SerializedName

data class LanvoNoAuthorizeResponse(
    @SerializedName("code")
    var code: String,
    @SerializedName("state")
    var state: String?,
    @SerializedName("expires_in")
    var expiresIn: Long?,
    @SerializedName("conversion_id")
    var conversionId: String?
)
