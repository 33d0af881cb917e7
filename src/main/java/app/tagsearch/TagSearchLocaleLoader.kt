/*
 * Applies a chosen sort order. It writes the order into the current header state, then saves the
 * given tab's stored preference again with that order for every locale, then signals the dialog
 * dismissed and reloads the comics. The steps run one after another: each locale's flow is
 * collected before the next locale starts, and all of them before the dismiss event and the
 * reload.
 */
package app.tagsearch

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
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
        val updatedHeader = if (header != null) header.copy(order = order) else null

        state.emit(
            value.copy(
                header = updatedHeader
            )
        )

        // Errors are swallowed per locale, so a failing locale does not stop the remaining
        // locales, the dismiss event or the reload.
        for (localeType in LorvarixLocaleType.entries) {
            // Each locale's stored preference for the tab is saved again with the new order; a
            // locale with none stored is left as it is.
            viewModel.getTagSearchPreference.getTagSearchPreference(localeType, tab)
                .flatMapLatest { value ->
                    val stored = value as TagSearchPreference?
                    if (stored == null) emptyFlow()
                    else viewModel.setTagSearchPreference.setTagSearchPreference(stored.copy(order = order))
                }
                .catch { }
                .collect(PreferenceCollector.INSTANCE)
        }

        viewModel.events.emit(TagSearchDismissed)
        viewModel.loadComics(false)
    }
}
