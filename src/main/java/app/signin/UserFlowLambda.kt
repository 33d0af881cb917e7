package app.signin

import app.collections3.observeAccountUpdate
import kotlin.coroutines.Continuation as ContinuationCallback
import app.util7.throwIfFailure
import com.lorvarix.library.data.core.user.User
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Each call builds a fresh instance, so label and collector0 are never shared between collections.
 * For example, index 4 observes the account, while 5 or 25 (mapped to 21) sync by user id.
 */
class UserFlowLambda(completion: ContinuationCallback<Unit>?, private val repository: AccountRepository, private val user: User, private val index: Int) :
    kotlin.coroutines.jvm.internal.SuspendLambda(3, completion), (kotlinx.coroutines.flow.FlowCollector<Any>, Boolean, ContinuationCallback<Unit>?) -> Any {

    // Indices above 20 (and below 0) all map to the last variant, 21.
    override fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any>, enabled: Boolean, completion: ContinuationCallback<Unit>?): Any =
        UserFlowLambda(completion, repository, user, if (index in 0..20) index else 21).also { it.collector0 = collector; it.enabled0 = enabled }.invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any {
        // label 0: start emitting, label 1: resumed after the emit suspended
        when (label) {
            0 -> {
                throwIfFailure(result)
                // Even variants up to 20 observe the account, all others sync by user id.
                val flow = if (index in 0..20 && index % 2 == 0)
                    observeAccountUpdate(repository.accountManager, user, repository.deviceIdProvider)
                else repository.createSyncFlow(user.id)
                // Set before emitting so that a suspended emit resumes in branch 1 instead of
                // emitting again.
                label = 1
                if (Xg.s_2.q(collector0, flow, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // On resumption only a failure is rethrown. The emitted value is discarded.
            1 -> throwIfFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private var label: Int = 0
    /**
     * Assigned by invoke right after construction. Reading it before then throws.
     */
    private lateinit var collector0: kotlinx.coroutines.flow.FlowCollector<Any>
    private var enabled0: Boolean = false
}
