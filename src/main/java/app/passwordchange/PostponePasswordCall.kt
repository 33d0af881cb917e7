/*
 * Asks the remote API to postpone the password change for one user, returning its result untyped.
 */
package app.passwordchange

import com.lorvarix.library.data.remote.password_change.PasswordChangeRemoteApi

class PostponePasswordCall(
    private val source: PasswordChangeRemoteApi,
    private val userId: Long
) {

    suspend operator fun invoke(): Any? {
        return source.postponePasswordChange(userId)
    }
}
