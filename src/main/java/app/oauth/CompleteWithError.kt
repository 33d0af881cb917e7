/*
 * Immutable OAuthResult holding a callback, an error string and an optional state.
 */
package app.oauth

data class CompleteWithError(
    val callback: String,
    val error: String,
    val state: String?,
) : OAuthResult
