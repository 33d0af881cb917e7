/*
 * Restarts the comic fetch after the tag lists change. With both lists empty it only clears
 * pribeTo. Otherwise it may mark pribeTo as Refreshing, signals pagingEvents, then emits
 * ComicFetchReady, and ScrollToTop follows in both cases.
 */
package app.tagsearch

import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.CoroutineScope

class TagListRefresher(
    private val currentTags: Collection<Tag>,
    private val newTags: Collection<Tag>,
    private val isRefresh: Boolean,
    private val viewModel: TagSearchViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (currentTags.isEmpty() && newTags.isEmpty()) {
            viewModel.state.emit(viewModel.state.value.copy(pribeTo = null))
        } else {
            // The Refreshing state is set only on a refresh, and always before the paging signal.
            if (isRefresh) {
                viewModel.state.emit(viewModel.state.value.copy(pribeTo = LoadState.Refreshing))
            }
            viewModel.pagingEvents.emit(Unit)
            val totalMatch = viewModel.state.value.header?.totalMatch ?: true
            // currentTags becomes the include list and newTags the exclude list. For example,
            // current [a] and new [b] include a and exclude b.
            val include = currentTags.toList()
            val exclude = newTags.toList()
            viewModel.events.emit(
                ComicFetchReady(
                    includeTags = include,
                    excludeTags = exclude,
                    totalMatch = totalMatch,
                ),
            )
        }
        // Runs on both branches, so the list always returns to the top last.
        viewModel.events.emit(ScrollToTop)
    }
}
