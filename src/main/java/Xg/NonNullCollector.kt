package Xg

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that TransformingFlow (variants 12 to 14 and above) and FlowAdapter (modes 8 and above)
 * put between a flow and its downstream; [mode] selects what is done with each value.
 * Mode 0 passes on only the values that are not null: the agreement flows emit an agreement that may
 * be null and their mappers take it as not null, and the viewer's episode starts out null.
 * Modes 3, 4, 5 and 6 are reached by no caller of this program and fail when a value arrives.
 */
class NonNullCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> if (value != null) downstream.emit(value)
            else -> throw UnsupportedOperationException("No collector for mode $mode")
        }
    }
}
