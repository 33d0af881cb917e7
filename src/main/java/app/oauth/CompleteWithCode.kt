/*
 * Immutable result holding a callback, a code, an optional state and an optional conversion id.
 */
package app.oauth

data class CompleteWithCode(
    val callback: String,
    val code: String,
    val state: String?,
    val conversionId: String?,
) : OAuthResult
