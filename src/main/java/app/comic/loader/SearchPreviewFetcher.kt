package app.comic.loader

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
            .collect { list ->
                    viewModel.resultInput.postValue(emptyList())
                    // Each emission replaces the whole result list.
                    viewModel.resultInput.postValue(list)

            }
    }
}
