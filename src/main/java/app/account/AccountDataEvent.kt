/*
 * Carries an auth token together with optional Bundle user data as one event value, and two events
 * compare equal only when both fields are equal.
 */
package app.account

import android.os.Bundle
import com.lorvarix.library.data.core.AuthToken

class AccountDataEvent(
    val authToken: AuthToken,
    val userData: Bundle?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AccountDataEvent) {
            return false
        }

        if (authToken != other.authToken) {
            return false
        }

        // Bundle does not override equals, so two distinct bundles with the same contents count as
        // different here.
        if (userData != other.userData) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = authToken.hashCode()
        result = 31 * result + (userData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccountDataEvent(" +
                "authToken=" + authToken +
                ", userData=" + userData +
                ')'
    }
}
