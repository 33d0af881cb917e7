package app.comic.loader

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class SearchPreviewFetcher(
    private val viewModel: SearchViewModel,
    private val query: String
) {
    suspend fun fetch() {
        // A leading '#' marks a tag; it is not part of the searched text
        viewModel.getSearchPreview.getSearchPreview(if (query.startsWith('#')) query.substring(1) else query)
            .onStart {
                // Result is cleared and the query published before the first emission.
                viewModel.resultInput.postValue(null)
            }
            .onStart {
                viewModel.queryInput.postValue(query)
            }
            .catch { e ->
                viewModel.errorInput.postValue(listOf(e))
            }
            .collect { preview ->
                    // Each emission replaces the whole result: the (tags, comics) pair.
                    @Suppress("UNCHECKED_CAST")
                    viewModel.resultInput.postValue(preview as Pair<List<Tag>, List<Comic>>?)

            }
    }
}
