package app.agreement2

import app.agreement.AgreementMappingFlow
import app.datastore.TransformingFlow
import app.flow.FlowAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onStart

internal class CollectNotificationAgreementLambda(
    private val viewModel: AgreementViewModel
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(cs: CoroutineScope) {
        val flow = TransformingFlow(FlowAdapter(CurrentAgreementLambda(viewModel)), 12)
        // The last onStart is the outermost, so FetchErrorLambda runs before FetchStartLambda;
        // flatMapConcat handles each mapped value one at a time, in order.
        AgreementMappingFlow(flow, 3)
            .flatMapConcat(SetNotificationLambda(viewModel))
            .onStart(FetchStartLambda(viewModel))
            .onStart(FetchErrorLambda(viewModel))
            .collect(AgreementsCollector2(viewModel))
    }
}
