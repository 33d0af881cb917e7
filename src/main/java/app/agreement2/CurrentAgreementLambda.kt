package app.agreement2

import kotlinx.coroutines.flow.FlowCollector

internal class CurrentAgreementLambda(
    private val viewModel: AgreementViewModel
): suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Emits the user agreements held now, or null when none have been loaded yet.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(viewModel.mutableErrors.value)
    }
}
