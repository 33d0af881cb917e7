package app.emailverification

import app.auth.AuthRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Changes the signed-in user's email, confirmed by its verification code; emits the answer (its code is checked, then
 * its user taken, by AccountDataLoader's flow).
 */
class AuthRepositoryRequest(
    private val repository: AuthRepository,
    private val authToken: AuthToken,
    private val email: String, private val code: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.changeEmailAddress(authToken, email, code))
    }
}
