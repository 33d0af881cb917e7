package data

import app.auth.AuthRepository
import com.lorvarix.api.common.model.UnregisterAccountRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * The account deletion request of the deletion settings page: unregisters [userId] with the
 * password, the selected reason, the written cause and the kind ([status]); emits the response.
 */
class DeletionRequestLambda(
    private val repository: AuthRepository,
    private val userId: Long,
    private val password: String,
    private val selected: String,
    private val cause: String,
    private val status: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.unregisterAccount(userId, UnregisterAccountRequest(password, selected, cause, status)))
    }
}
