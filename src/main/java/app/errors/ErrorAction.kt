package app.errors

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for flows whose failure is not reported: catching the error here ends the flow
 * quietly, so the collector just finishes. [kind] names the flow it stands in (3 the calendar's
 * user state, 4 the search history removal). [arity] and [continuation] are the coroutine-body
 * form the callers construct it with.
 */
class ErrorAction<T>(
    val arity: Int,
    val kind: Int,
    val continuation: Continuation<*>?,
) : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) {
        // Nothing is emitted and nothing is rethrown: the flow completes normally after the error.
    }
}
