/*
 * Wraps a flow of agreements so that each collection routes every value through a
 * FilteringAgreementCollector, which decides by mode what reaches the downstream collector and
 * writes to the shared stateRef.
 */
package app.agreement2

import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AgreementCollectorMapper(
    private val source: Flow<NotificationAgreement>,
    private val stateRef: Ref.ObjectRef<Any?>,
    private val mode: Int
): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A new filter is built for each collect call, but every one of them writes to the same
        // stateRef.
        val filteringCollector = FilteringAgreementCollector(collector, stateRef, mode)
        source.collect(filteringCollector)
    }
}
