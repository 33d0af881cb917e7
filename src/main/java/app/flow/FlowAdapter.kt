package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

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
                (source as Flow<Any?>).collect(PreferenceFlowMapper(collector, 0))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (source as Flow<Any?>).collect(PreferenceFlowMapper(collector, 1))
            }
            // Modes 2 and 3 map to collector modes 13 and 14, not to their own numbers.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (source as Flow<Any?>).collect(PreferenceFlowMapper(collector, 13))
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (source as Flow<Any?>).collect(PreferenceFlowMapper(collector, 14))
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
                // flow {} runs the block on a safe collector that checks the emitting context and
                // releases it when the block ends, throws or is cancelled.
                @Suppress("UNCHECKED_CAST")
                flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            }
            7 -> {
                // The block runs in its own scope, which completes only after its children do.
                coroutineScope {
                    @Suppress("UNCHECKED_CAST")
                    (source as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit).invoke(this, collector)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (source as Flow<Any?>).collect(Xg.NonNullCollector(collector, 4))
            }
        }
    }
}
