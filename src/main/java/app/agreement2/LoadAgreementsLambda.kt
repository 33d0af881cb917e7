/*
 * Coroutine body that reads the current agreement from the view model, toggles its daytime flag
 * through AgreementCollectorMapper, saves each resulting state through
 * NotificationAgreementSaveLambda and lets AgreementStateCollector post the outcome. The Ref
 * shared by the mapper and the final collector carries the last computed state between stages.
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
internal class LoadAgreementsLambda(
    private val viewModel: AgreementViewModel
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(cs: CoroutineScope) {
        // Created fresh on each invoke, so a state from an earlier run is not seen by this one.
        val stateRef = Ref.ObjectRef<Any?>()
        val flow = TransformingFlow(FlowAdapter(AgreementFlowLambda(viewModel)), 12) as Flow<NotificationAgreement>
        // Mode 0 selects the daytime toggle in FilteringAgreementCollector.
        val mapper = AgreementCollectorMapper(flow, stateRef, 0)
        
        // LoadStartLambda runs before the first value and LoadErrorLambda on a failure.
        mapper.flatMapConcat(NotificationAgreementSaveLambda(viewModel, null) as suspend (Any?) -> Flow<Any?>)
            .onStart(LoadStartLambda(viewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
            .catch(LoadErrorLambda(viewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(AgreementStateCollector(viewModel, stateRef) as FlowCollector<Any?>)
    }
}
