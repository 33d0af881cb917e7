/*
 * Each collect call gets a fresh counter, so the first count values are dropped anew for every
 * collection.
 */
package app.billing.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class TakeFlow<T>(
    private val flow: Flow<T>,
    private val count: Int
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val sink = CountingCollector<T>(Ref.IntRef(), count, collector)
        flow.collect(sink)
    }
}
