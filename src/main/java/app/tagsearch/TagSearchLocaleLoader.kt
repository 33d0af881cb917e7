package app.tagsearch

import app.mapper.OrderedComicsMapper
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest

class TagSearchLocaleLoader(
    private val viewModel: TagSearchViewModel,
    private val order: TagSearchPreference.Order,
    private val tab: TagSearchTab
) {
    suspend operator fun invoke() {
        val state = viewModel.state
        val value = state.value
        val header = value.header
        // The header takes the new order before any locale loads, so state shows it first.
        val updatedHeader = if (header != null) header.copy(order = order) else null

        state.emit(
            value.copy(
                header = updatedHeader
            )
        )

        // Locales load one after another, since each collect finishes before the next starts; a
        // failing locale is skipped silently.
        for (localeType in LorvarixLocaleType.entries) {
            // Each locale gets its own mapper, all sharing the same order.
            val mapper = OrderedComicsMapper(1, viewModel, order)
            viewModel.comicsPreference.getTagSearchComics(localeType, tab)
                .flatMapLatest { value ->
                    mapper(value)
                }
                .catch { }
                .collect(PreferenceCollector)
        }

        viewModel.events.emit(TagSearchDismissed)
        viewModel.loadComics(false)
    }
}
