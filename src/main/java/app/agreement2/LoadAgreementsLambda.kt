package app.agreement2

import app.datastore.TransformingFlow
import app.flow.FlowAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onStart
import kotlin.jvm.internal.Ref

internal class LoadAgreementsLambda(
    private val viewModel: AgreementViewModel
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(cs: CoroutineScope) {
        // Shared by the mode 0 mapper, which writes the toggled daytime state, and
        // AgreementStateCollector, which reads it.
        val stateRef = Ref.ObjectRef<Any?>()
        val flow = TransformingFlow(FlowAdapter(AgreementFlowLambda(viewModel)), 12)
        val mapper = AgreementCollectorMapper(flow, stateRef, 0)
        
        // LoadErrorLambda runs before LoadStartLambda because the later onStart is the outer one.
        mapper.flatMapConcat(NotificationAgreementSaveLambda(viewModel))
            .onStart(LoadStartLambda(viewModel))
            .onStart(LoadErrorLambda(viewModel))
            .collect(AgreementStateCollector(viewModel, stateRef))
    }
}
