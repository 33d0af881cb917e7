package app.agreement2

import app.datastore.TransformingFlow
import app.flow.FlowAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onStart
import kotlin.jvm.internal.Ref

internal class ObserveAgreementsLambda(
    private val viewModel: AgreementViewModel
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(cs: CoroutineScope) {
        // Shared by the mode 1 mapper, which stores the toggled night state, and
        // PostAgreementCollector, which reads it.
        val holder = Ref.ObjectRef<Any?>()
        val flow = TransformingFlow(FlowAdapter(ReadAgreementLambda(viewModel)), 12)
        val mapped = AgreementCollectorMapper(flow, holder, 1)
        
        // RefreshErrorLambda runs before RefreshStartLambda because the later onStart is the outer
        // one.
        mapped.flatMapConcat(NotificationAgreementSyncLambda(viewModel))
            .onStart(RefreshStartLambda(viewModel))
            .onStart(RefreshErrorLambda(viewModel))
            .collect(PostAgreementCollector(viewModel, holder))
    }
}
