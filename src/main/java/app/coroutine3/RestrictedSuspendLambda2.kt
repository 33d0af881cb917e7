/*
 * Renders a restricted suspend lambda as the lambda it was declared as when it has no completion,
 * and as a running continuation otherwise.
 */
package app.coroutine3

import app.continuation.ContinuationCallback
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class RestrictedSuspendLambda2(
    override val arity: Int,
    completion: ContinuationCallback<Any?>?
) : RestrictedSuspendLambda(completion), FunctionBase<Any?> {
    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
