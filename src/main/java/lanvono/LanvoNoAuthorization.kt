/*
 * Holds an authorization code with optional state, expiry and conversion id.
 */
package lanvono

data class LanvoNoAuthorization(
    val authorizationCode: String,
    val state: String?,
    val expiresIn: Long?,
    val conversionId: String?
)
