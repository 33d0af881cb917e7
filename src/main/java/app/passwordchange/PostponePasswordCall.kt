package app.passwordchange

import app.remote.ApiHolder
import com.lorvarix.library.data.remote.password_change.PasswordChangeRemoteApi

class PostponePasswordCall(
    private val source: ApiHolder,
    private val userId: Long
) {

    suspend operator fun invoke(): Any? {
        // This throws ClassCastException if source.api is not a PasswordChangeRemoteApi.
        return (source.api as PasswordChangeRemoteApi).postponePasswordChange(userId)
    }
}
