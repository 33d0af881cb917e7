/*
 * Flips the header's totalMatch flag in state on every call, leaving a null header null, then
 * reloads the comics.
 */
package app.tagsearch

class TagSearchStateReset(private val viewModel: TagSearchViewModel) {
    suspend operator fun invoke() {
        val state = viewModel.state
        val value = state.value
        val header = value.header
        val updatedHeader = if (header != null) {
            header.copy(totalMatch = !header.totalMatch)
        } else null

        state.emit(
            value.copy(
                header = updatedHeader
            )
        )

        viewModel.loadComics(false)
    }
}
