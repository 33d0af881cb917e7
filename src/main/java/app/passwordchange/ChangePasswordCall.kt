/*
 * Wraps a password change for one user. Invoking it builds a request from the current and new
 * password and sends it through the remote API, returning its result untyped.
 */
package app.passwordchange

import com.lorvarix.library.data.remote.password_change.PasswordChangeRemoteApi
import com.lorvarix.library.data.remote.password_change.dto.ChangePasswordRequest

class ChangePasswordCall(
    private val currentPassword: String,
    private val newPassword: String,
    private val source: PasswordChangeRemoteApi,
    private val userId: Long
) {

    suspend operator fun invoke(): Any? {
        val request = ChangePasswordRequest(currentPassword, newPassword)

        return source.changePassword(userId, request)
    }
}
