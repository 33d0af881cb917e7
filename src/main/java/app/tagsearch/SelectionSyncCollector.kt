package app.tagsearch

class SelectionSyncCollector(
    private val viewModel: TagSearchViewModel,
    private val groupState: LoadState
) {

    suspend operator fun invoke() {
        // Only pribeTo is replaced. Every other field keeps its current value.
        viewModel.state.emit(
            viewModel.state.value.copy(pribeTo = groupState)
        )
    }
}
