package app.tagsearch

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest

class TagSearchQueryLoader(
    private val query: String?,
    private val viewModel: TagSearchTabViewModel
) {
    suspend fun invoke() {
        // A null query starts no search.
        if (query != null) {
            val pagingEvents = viewModel.pagingEvents
            val search = pagingEvents.search(query)

            val clickHandler = ClickHandler(viewModel, 0)
            // A new search emission cancels the previous click-handler flow.
            val flatMapped = search.flatMapLatest { value ->
                clickHandler(value)
            }

            val transformFlow = flatMapped.catch { }

            // Values are collected only for side effects; errors end it silently.
            transformFlow.collect { }
        }
    }
}
