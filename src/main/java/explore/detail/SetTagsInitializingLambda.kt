package explore.detail

import kotlinx.coroutines.flow.FlowCollector

internal class SetTagsInitializingLambda(
    private val viewModel: ExploreDetailViewModel
): suspend (FlowCollector<Tags?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Tags?>) {
        // This runs as an onStart hook, so it changes view-model state and emits nothing to the
        // collector.
        viewModel._state.emit(
            viewModel._state.value.copy(state = LoadState2.TagsInitializing)
        )
    }
}
