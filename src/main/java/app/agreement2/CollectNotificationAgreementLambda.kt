/*
 * Coroutine body that builds a chain from the view model's current agreement, maps it, passes each
 * mapped value through SetNotificationLambda and hands the results to AgreementsCollector2, with
 * start and failure hooks reporting to the view model. Each invoke runs the chain once and
 * suspends until the source completes or fails.
 */
package app.agreement2

import app.agreement.AgreementMappingFlow
import app.datastore.TransformingFlow
import app.flow.FlowAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onStart

internal class CollectNotificationAgreementLambda(
    private val viewModel: AgreementViewModel
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(cs: CoroutineScope) {
        // CurrentAgreementLambda supplies the source value; the adapter and transform wrap it
        // before AgreementMappingFlow maps it.
        val flow = TransformingFlow(FlowAdapter(CurrentAgreementLambda(viewModel)), 12)
        // FetchStartLambda runs before the first value and FetchErrorLambda on a failure;
        // flatMapConcat handles each mapped value one at a time, in order.
        AgreementMappingFlow(flow, 3)
            .flatMapConcat(SetNotificationLambda(viewModel, null) as suspend (Any?) -> Flow<Any?>)
            .onStart(FetchStartLambda(viewModel, null) as suspend FlowCollector<Nothing>.() -> Unit)
            .catch(FetchErrorLambda(viewModel, null) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
            .collect(AgreementsCollector2(viewModel))
    }
}
