package app.signin

import app.collections3.saveUserDataFlow
import app.lorvarix.common.ServerProvider
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Which flow is observed depends only on index, fixed at construction; the value passed to
 * invoke (what the previous step emitted) has no effect on it. For example, index 4 observes the
 * account, while 5 or 25 store the user id as the last signed-in user.
 */
class UserFlowLambda(
    private val repository: SocialAccountViewModel,
    private val user: User,
    private val index: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Even variants up to 20 observe the account, all others (indices above 20 and below 0
        // too) sync by user id.
        val flow: Flow<Any?> = if (index in 0..20 && index % 2 == 0)
            repository.accountManager.saveUserDataFlow(user, ServerProvider.current())
        else flow { repository.sessionStore.saveLongPreference(user.id); emit(true) }
        // Suspends until the chosen flow completes, forwarding each value unchanged.
        collector.emitAll(flow)
    }
}
