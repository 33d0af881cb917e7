/*
 * Rebuilds the episode view model's image list from a container scroll state by adding, refreshing
 * or removing comment preview items. The state's count is stored on the view model before the list
 * update, so the refresh branch formats that new count.
 */
package episode.list

import app.comic.episode.ComicEpisodeContainerScrollUiState
import app.util5.toCommentUiModel
import app.util7.formatWithSeparators
import kotlinx.coroutines.flow.update
import list.item.CommentPreviewItem
import list.item.ImageBytesItem
import list.item.WriterCommentItem

class ContainerScrollStateCollector(
    private val scrollState: ComicEpisodeContainerScrollUiState,
    private val fragment: EpisodeAutoScrollFragment
) {
    fun collect() {
        val state = scrollState
        val viewModel = fragment.getEpisodeViewModel()
        // A missing commentVisible counts as visible.
        val isorder = state.commentVisible ?: true
        val count = state.count
        // This is set before the update because the refresh branch below reads it back. A null
        // count is formatted as 0.
        viewModel.previousCount = count
        viewModel.imageListFlow.update { items ->
            val comment = items?.any { it is CommentPreviewItem } == true
            val isData = viewModel.imageListData.value?.first == true
            // Previews are filtered out when the image list data is flagged or comments are
            // hidden, even if none are present. A null list stays null.
            if (isData || !isorder) {
                items?.filter { it !is CommentPreviewItem }
            } else if (comment) {
                // Refresh the count text of the existing comment previews
                items?.map { item ->
                    if (item is CommentPreviewItem) {
                        item.copy(countText = formatWithSeparators(viewModel.previousCount ?: 0))
                    } else item
                }
            } else {
                // With no pending selection, the list is returned unchanged.
                val input = viewModel.pendingSelection ?: return@update items
                val comment = input.toCommentUiModel(viewModel.userState.userId().toString(), count)
                // Insert after the last writer comment, or else after the last image
                val pendingIndex = items?.let { wrapper ->
                    (wrapper.lastIndex downTo 0).firstOrNull { wrapper.getOrNull(it) is WriterCommentItem }
                        ?: (wrapper.lastIndex downTo 0).firstOrNull { wrapper.getOrNull(it) is ImageBytesItem }
                }
                // Example: a writer comment at index 4 of a six-item list puts the new preview at
                // index 5. With no writer comment and no image, or with a null list, nothing is
                // inserted.
                val positionIndex = pendingIndex?.plus(1)
                val inserted = if (positionIndex != null) {
                    items?.toMutableList()?.apply {
                        add(positionIndex, comment)
                    }?.toList()
                } else null
                inserted ?: items
            }
        }
    }
}
