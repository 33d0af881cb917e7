package app.tagsearch

class TagSearchOrderEmitter(private val viewModel: TagSearchViewModel) {
    suspend operator fun invoke() {
        // Emits only TagSearchDialogOpen; no state is read or changed.
        viewModel.events.emit(TagSearchDialogOpen)
    }
}
