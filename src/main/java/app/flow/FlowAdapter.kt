package app.flow

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow whose collection strategy is selected by [mode]; [source] holds what that mode collects from.
 */
class FlowAdapter(
    val source: Any?,
    val mode: Int,
) : Flow<Any?> {

    /**
     * A bare block is always collected through mode 6.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(block, 6)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (source as Flow<Any?>).collect(DelegatingCollector(collector, 0))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (source as Flow<Any?>).collect(DelegatingCollector(collector, 1))
            }
            // Modes 2 and 3 map to collector modes 13 and 14, not to their own numbers.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (source as Flow<Any?>).collect(DelegatingCollector(collector, 13))
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (source as Flow<Any?>).collect(DelegatingCollector(collector, 14))
            }
            4 -> {
                // Elements are emitted in array order, and an empty array emits nothing.
                for (element in source as Array<*>) {
                    collector.emit(element)
                }
            }
            5 -> {
                // The whole source is emitted as one value.
                collector.emit(source)
            }
            6 -> {
                val safeCollector = Yg.G_2(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // Runs even when the block throws or is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
            7 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    @Suppress("UNCHECKED_CAST")
                    val block = Yg.C_2(
                        source as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit,
                        collector,
                        null,
                    )
                    val coroutine = Ug.A0_2(continuation.context, continuation, 1)
                    Ya.s_2.r(coroutine, true, coroutine, block)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (source as Flow<Any?>).collect(Xg.d0(collector, 4))
            }
        }
    }
}
