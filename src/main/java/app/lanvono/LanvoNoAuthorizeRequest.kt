/*
 * Gson request body for an authorization call that carries a PKCE code challenge and its method
 * alongside the redirect URI. The scope, state, transaction id and user id may be null.
 */
package app.lanvono

import com.google.gson.annotations.SerializedName

data class LanvoNoAuthorizeRequest(
    @SerializedName("target_client_id")
    val targetClientId: String,
    @SerializedName("redirect_uri")
    val redirectUri: String,
    @SerializedName("scope")
    val scope: String?,
    @SerializedName("code_challenge")
    val codeChallenge: String,
    @SerializedName("code_challenge_method")
    val codeChallengeMethod: String,
    @SerializedName("state")
    val state: String?,
    @SerializedName("transaction_id")
    val transactionId: String?,
    @SerializedName("user_id")
    val userId: String?
)
