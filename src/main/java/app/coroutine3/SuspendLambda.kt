/*
 * Uses the same rendering rule as RestrictedSuspendLambda2, but builds on ContinuationImpl, so the
 * lambda also gets interception through its context.
 */
package app.coroutine3

import app.continuation.ContinuationCallback
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class SuspendLambda(
    override val arity: Int,
    completion: ContinuationCallback<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?> {
    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
