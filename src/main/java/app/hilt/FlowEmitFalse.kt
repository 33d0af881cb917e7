package app.hilt

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the sign-in flows: the error is dropped and the collector gets false. [kind]
 * names the flow it stands in (1 Facebook, 2 SDK init, 3 Kakao, 4 Naver); all fall back alike.
 * [arity] and [continuation] are the coroutine-body form the callers construct it with.
 */
class FlowEmitFalse(
    val arity: Int,
    val kind: Int,
    val continuation: Continuation<*>?,
) : suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, error: Throwable) {
        collector.emit(false)
    }
}
