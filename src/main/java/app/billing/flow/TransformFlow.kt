@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.billing.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl

/**
 * A flow that runs [action] around the values or the failure of [upstream]:
 * - [EACH] (the three-argument form): action(value) runs for each value, then the value passes on;
 * - [CATCH] (the two-argument form): a failure of the upstream goes to action(collector, cause),
 *   which may emit in its place; values pass on unchanged.
 * The actions are suspend lambdas (a SuspendLambda implementing Function2 / Function3).
 */
class TransformFlow(
    private val upstream: Flow<Any?>,
    private val action: Any,
    private val mode: Int
) : Flow<Any?> {

    constructor(upstream: Flow<Any?>, action: Any) : this(upstream, action, CATCH)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            EACH -> {
                val each = action as suspend (Any?) -> Any?
                upstream.collect { value ->
                    each(value)
                    collector.emit(value)
                }
            }
            CATCH -> {
                val handler = action as suspend FlowCollector<Any?>.(Throwable) -> Any?
                val cause = upstream.catchImpl(collector)
                if (cause != null) {
                    handler(collector, cause)
                }
            }
            else -> throw IllegalArgumentException("mode $mode")
        }
    }

    companion object {
        const val EACH = 5
        const val CATCH = 0
    }
}
