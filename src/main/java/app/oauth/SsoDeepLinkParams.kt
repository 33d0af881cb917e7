/*
 * Plain value holder for deep-link fields: only callback is required, and every other field may be
 * null.
 */
package app.oauth

data class SsoDeepLinkParams(
    val host: String?,
    val callback: String,
    val state: String?,
    val targetClientId: String?,
    val redirectUri: String?,
    val scope: String?,
    val codeChallenge: String?,
    val codeChallengeMethod: String?,
    val transactionId: String?,
    val userId: String?,
)
