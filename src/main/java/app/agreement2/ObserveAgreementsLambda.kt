/*
 * Coroutine body that reads the current agreement, flips its night flag through
 * AgreementCollectorMapper, syncs each resulting state through NotificationAgreementSyncLambda and
 * lets PostAgreementCollector post the outcome. One Ref, made per invoke, is written by the mapper
 * and read by the final collector.
 */
package app.agreement2

import app.datastore.TransformingFlow
import app.flow.FlowAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onStart
import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
internal class ObserveAgreementsLambda(
    private val viewModel: AgreementViewModel
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(cs: CoroutineScope) {
        val holder = Ref.ObjectRef<Any?>()
        val flow = TransformingFlow(FlowAdapter(ReadAgreementLambda(viewModel)), 12) as Flow<NotificationAgreement>
        // Mode 1 selects the night toggle, so the daytime flag is left as it is.
        val mapped = AgreementCollectorMapper(flow, holder, 1)
        
        // RefreshStartLambda runs before the first value and RefreshErrorLambda on a failure.
        mapped.flatMapConcat(NotificationAgreementSyncLambda(viewModel, null) as suspend (Any?) -> Flow<Any?>)
            .onStart(RefreshStartLambda(viewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
            .catch(RefreshErrorLambda(viewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(PostAgreementCollector(viewModel, holder) as FlowCollector<Any?>)
    }
}
