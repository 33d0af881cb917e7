package app.emailverification

import app.auth.AuthRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends the verification mail to the signed-in user's email; emits the response.
 */
class VerificationEmailRequest(
    private val repository: AuthRepository,
    private val authToken: AuthToken,
    private val email: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.sendVerificationMail(authToken, email))
    }
}
