/*
 * Handles each loaded page of the tag search. It writes the page's count into the header's total
 * count in the view model state. When mode is 0, it also queues a ComicFetchReady event that
 * carries the current match flag and the selected tags.
 */
package app.tagsearch

import androidx.lifecycle.viewModelScope
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.launch

class PagingResponseHandler(
    private val viewModel: TagSearchViewModel,
    private val mode: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(response: Any?): Any? {
        // Each page of the tag search (TransformFlow EACH, from TagSearchPagingFactory) passes through here.
        val pagingResponse = response as PagingResponse<*>
        val totalCount = pagingResponse.count
        viewModel.state.emit(
            viewModel.state.value.copy(
                header = viewModel.state.value.header?.copy(totalCount = totalCount),
            ),
        )
        if (mode == 0) {
            // A missing header falls back to true, and a missing selection gives empty include and
            // exclude lists.
            val totalMatch = viewModel.state.value.header?.totalMatch ?: true
            val include = viewModel.state.value.selection?.include?.toList().orEmpty()
            val exclude = viewModel.state.value.selection?.exclude?.toList().orEmpty()
            // The event is launched rather than awaited, so invoke returns without waiting for the
            // emit to finish. Its values are read before the launch.
            viewModel.viewModelScope.launch {
                viewModel.events.emit(
                    ComicFetchReady(
                        totalMatch = totalMatch,
                        includeTags = include,
                        excludeTags = exclude,
                    ),
                )
            }
        }
        return Unit
    }
}
