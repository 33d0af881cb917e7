package app.billing.flow

import channel.ChannelOutcome
import channel.Failure
import flow2.FlowCombiner
import kotlin.jvm.internal.Ref

// Stores each received value; on failure rethrows the cause, or flushes the last value and marks completion.
internal suspend fun collectLambda(ref: Ref.ObjectRef<Any?>, input: Any?, collector: FlowCollector<Any?>) {
    val value = input
    when {
        value is Failure -> {
            // A failure with a cause throws before the flush, so the pending value is never
            // emitted.
            ChannelOutcome.errorOf(value)?.let { throw it }

            ref.element?.let {
                collector.emit(it.takeIf { boxed -> boxed !== FlowCombiner.NULL_MARKER })
            }

            // DONE_MARKER takes the place of data so completion can be told apart from a value.
            ref.element = FlowCombiner.DONE_MARKER
        }

        else -> ref.element = value
    }
}
