package app.emailverification

import app.auth.AuthRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Confirms the verification code of the signed-in user's email; emits the answer (its code is checked, then its
 * user taken, by AccountStatusLoader's flow).
 */
class SettingsRequest(
    private val repository: AuthRepository,
    private val authToken: AuthToken,
    private val email: String, private val code: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.checkVerificationCode(authToken, email, code))
    }
}
