/*
 * Loads the tag groups and the tabs for the current locale and tab. It writes both into the view
 * model state once each source has produced a value. Nothing loads when the state has no tab.
 */
package app.tagsearch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

/**
 * forceReload is passed only to the group load. showFilters only decides which catch logs a
 * failure, because the second catch logs whatever the first rethrows.
 */
class TagSearchLoader(
    private val viewModel: TagSearchViewModel,
    private val forceReload: Boolean,
    private val showFilters: Boolean,
    private val isSelected: Boolean,
) {
    /**
     * combine waits for a value from both sources, then emits again whenever either source emits.
     * Each emission writes a new state.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The tab is captured here. With isSelected it is written back; otherwise the tab in state
        // at collect time is kept.
        val tab = viewModel.state.value.tab ?: return
        // Each source passes its errors on, so a source that fails reaches the handlers
        // below combine.
        viewModel.tagSearchGroups.load(forceReload)
            .combine(
                viewModel.tagSearchTabs.load(
                    viewModel.localeType.value,
                    tab,
                ),
            ) { tagSearchGroups, tagSearchTabs ->
                tagSearchGroups to tagSearchTabs
            }
            .catch { cause -> if (showFilters) viewModel.logger?.e(cause) else throw cause }
            .catch { viewModel.logger?.e(it) }
            .collect { (tagSearchGroups, tagSearchTabs) ->
                viewModel.state.emit(
                    viewModel.state.value.copy(
                        tab = if (isSelected) tab else viewModel.state.value.tab,
                        sortTabs = tagSearchGroups,
                        tabs = tagSearchTabs,
                    ),
                )
            }
    }
}
