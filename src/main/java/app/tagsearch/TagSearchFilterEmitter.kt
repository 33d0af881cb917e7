package app.tagsearch

class TagSearchFilterEmitter(private val viewModel: TagSearchViewModel) {
    suspend operator fun invoke() {
        // Emits only TagGroupsLoad; no state is read or changed.
        viewModel.events.emit(TagGroupsLoad)
    }
}
