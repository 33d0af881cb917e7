package explore.detail

class TagSelector2(
    private val viewModel: ExploreDetailViewModel,
    private val tagId: String,
) {

    suspend fun select() {
        val tags = viewModel.tags.value
        // Falls back to the first tag when the requested one is not in the list.
        val selected = (tags.firstOrNull { it.id == tagId } ?: tags.firstOrNull())?.id ?: return
        with(viewModel) {
            mutableState.emit(mutableState.value.copy(tagId = selected))
            eventChannel.emit(TagIdReady(selected))
        }
    }
}
