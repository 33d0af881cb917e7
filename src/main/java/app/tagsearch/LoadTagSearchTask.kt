package app.tagsearch

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.tag.search.TagGroups
import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.take

/**
 * TagSearchViewModel.loadTagSearch's step (after TagSearchRefresh, a retry, a pull to refresh):
 * loads the tag groups and the stored preference of the current tab and applies them to the state
 * (FlowCollectorImpl kind 0: the tab's include/exclude groups and the selection from the stored
 * ids), then searches the comics of that selection (TagSearchRefresh: the search results are updated).
 * include (a pull to refresh) shows the groups as Refreshing while they load, otherwise as
 * Initializing; a failed load leaves them in Error. Without a tab in the state nothing loads.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun loadTagSearchTask(vm: TagSearchViewModel, exclude: Boolean, include: Boolean, asc: Boolean) {
    val tab = vm.state.value.tab ?: return
    vm.state.emit(vm.state.value.copy(groupState = if (include) RefreshState.Refreshing else RefreshState.Initializing))
    val groups = vm.getTagSearchGroups.getTagSearchGroups(vm.userState.isAdult)
    val preference = vm.getTagSearchPreference.getTagSearchPreference(vm.localeType.value as LorvarixLocaleType, tab)
    combine(groups, preference) { tagGroups, stored -> (tagGroups as TagGroups) to (stored as TagSearchPreference) }
        .take(1)
        .catch { vm.state.emit(vm.state.value.copy(groupState = RefreshState.Error)) }
        .collect(FlowCollectorImpl(vm, tab, asc, 0))
    vm.loadComics(include)
}
