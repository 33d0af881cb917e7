/*
 * Carries a token and its secret as a SocialOAuth credential, equal to another only when both
 * strings match.
 */
package com.lorvarix.library.data.core.user.social

class SocialOAuthForLegacy(val token: String, val tokenSecret: String) : SocialOAuth {
    override fun toString() = "SocialOAuthForLegacy(token=$token, tokenSecret=$tokenSecret)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialOAuthForLegacy) return false

        if (token != other.token) return false
        if (tokenSecret != other.tokenSecret) return false

        return true
    }

    /**
     * Computes 31 * token.hashCode() + tokenSecret.hashCode(), consistent with equals.
     */
    override fun hashCode(): Int {
        var result = token.hashCode()
        result = 31 * result + tokenSecret.hashCode()
        return result
    }
}
