/*
 * Carries the inputs for an authorization request, including a PKCE code challenge and its method.
 */
package lanvono

data class LanvoNoAuthorizeParam(
    val targetClientId: String,
    val redirectUri: String,
    val scope: String?,
    val codeChallenge: String,
    val codeChallengeMethod: String,
    val state: String?,
    val transactionId: String?,
    val userId: String?
)
