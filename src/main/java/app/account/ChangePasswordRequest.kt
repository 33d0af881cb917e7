package app.account

import com.lorvarix.library.data.remote.password_change.PasswordChangeRemoteApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.remote.password_change.dto.ChangePasswordRequest as ChangePasswordBody

/**
 * The password-change screen's request: sends the current and the new password for [userId] and
 * emits the server's response (a DataResponse<Unit>) to the collector. [continuation] is the
 * unused slot of the lambda form the caller passes (always null).
 */
class ChangePasswordRequest(
    private val repository: PasswordChangeRemoteApi,
    private val userId: Long,
    private val password: String,
    private val newPassword: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.changePassword(userId, ChangePasswordBody(password, newPassword)))
    }
}
