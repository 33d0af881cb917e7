/*
 * A hand-built coroutine state machine that runs the repository's SNS sign-in for one SNS value.
 * invoke builds a fresh instance through create and calls invokeSuspend. Branch 0 starts signIn
 * and returns COROUTINE_SUSPENDED if it suspends. A later resume re-enters at branch 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.signin

import kotlin.coroutines.Continuation
import app.util7.throwIfFailure
import com.lorvarix.library.data.core.user.SNS
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class SnsLinkLambda(private val repository: SocialAccountViewModel, private val sns: SNS, completion: Continuation<Unit>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(2, completion as Continuation<Any?>?), (kotlinx.coroutines.CoroutineScope, Continuation<Unit>?) -> Any? {
    /**
     * Each call gets a new instance whose label starts at 0, so one lambda can be invoked more
     * than once.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SnsLinkLambda(repository, sns, completion as Continuation<Unit>)

    override fun invoke(p1: kotlinx.coroutines.CoroutineScope, completion: Continuation<Unit>?) =
        (create(p1, completion!!) as SnsLinkLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // label 0: start loading, label 1: resumed after the load suspended
        when (label) {
            0 -> {
                throwIfFailure(result)
                // The label is set before sign-in starts, so a later resume enters branch 1
                // instead of starting sign-in again.
                label = 1
                if (suspend { repository.snsRepository.signIn(sns) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // On resume the result only goes to throwIfFailure, and whatever sign-in produced is
            // dropped in favour of Unit.
            1 -> throwIfFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private var label: Int = 0
}
