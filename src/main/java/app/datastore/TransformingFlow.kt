// AbortFlowException is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore

import Xg.NonNullCollector
import app.flow.LimitingCollector
import app.flow.PreferenceFlowMapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Picks the collector by variant on each collect. Any variant outside 0..14 uses NonNullCollector with 6.
 */
class TransformingFlow(
    private val `delegate`: Flow<Any?>,
    private val variant: Int
) : Flow<Any?> {
    /**
     * Builds new collector objects on every collect call, so collector state is never shared
     * between collections; variant only picks the wrapper and the number passed to it.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Example: variant 5 wraps the downstream in PreferenceFlowMapper with 8, variant 12 in
        // NonNullCollector with 0, and variant 20 falls to the else branch with 6.
        when (variant) {
            0 -> delegate.collect(PreferenceFlowMapper(collector, 2))
            1 -> delegate.collect(PreferenceFlowMapper(collector, 3))
            2 -> delegate.collect(PreferenceFlowMapper(collector, 4))
            3 -> delegate.collect(PreferenceFlowMapper(collector, 5))
            4 -> delegate.collect(PreferenceFlowMapper(collector, 6))
            5 -> delegate.collect(PreferenceFlowMapper(collector, 8))
            6 -> delegate.collect(PreferenceFlowMapper(collector, 10))
            7 -> delegate.collect(PreferenceFlowMapper(collector, 18))
            8 -> delegate.collect(PreferenceFlowMapper(collector, 27))
            9 -> delegate.collect(PreferenceFlowMapper(collector, 28))
            10 -> {
                // Each collection gets its own IntRef and token. An AbortFlowException owned by
                // this token ends the delegate's collection early, and collect then returns
                // normally.
                val token = Any()
                try {
                    delegate.collect(LimitingCollector(Ref.IntRef(), collector, token))
                } catch (e: AbortFlowException) {
                    // Only swallow the abort thrown for this collection.
                    if (e.owner !== token) {
                        // An abort owned by another flow is passed on, so that flow can stop as it
                        // expects.
                        throw e
                    }
                }
            }
            11 -> delegate.collect(PreferenceFlowMapper(collector, 29))
            12 -> delegate.collect(NonNullCollector(collector, 0))
            13 -> delegate.collect(NonNullCollector(collector, 3))
            14 -> delegate.collect(NonNullCollector(collector, 5))
            else -> delegate.collect(NonNullCollector(collector, 6))
        }
    }
}
