/*
 * Sets up the tag search tab pager once the tab and the tag groups are known. With a deep link,
 * the tab, order and tag ids come from the link, then from the locale's stored preference, then
 * from defaults. The merged preference is saved, its tab is announced, and TagGroupReady follows
 * once the groups load. Without a link, the stored tab preference drives the same announcements.
 * An error on either path that reaches TagSearchErrorHandler ends in TagSearchHide.
 */
package app.tagsearch

import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

class TagSearchPreferenceCollector2(
    private val tagSearchDeepLink: TagSearchDeeplink?,
    private val viewModel: TagSearchTabViewModel
) {
    suspend operator fun invoke() {
        val getTagSearchGroups = viewModel.getTagSearchGroups
        val localeType = viewModel.localeType
        val tagSearchTabPreference = viewModel.getTagSearchTabPreference

        if (tagSearchDeepLink != null) {
            var tab: TagSearchTab? = tagSearchDeepLink.tab
            if (tab == null) {
                // A link without a tab uses the locale's stored tab, or the default tab when none
                // is stored.
                tab = tagSearchTabPreference.getTagSearchTabPreference(localeType.value)
                    .first() as TagSearchTab? ?: TagSearchTab.default
            }

            val localeType2 = localeType.value

            val tagSearchPreference = viewModel.getTagSearchPreference
            val getTagSearchPreference = tagSearchPreference
                .getTagSearchPreference(localeType2, tab as TagSearchTab)
                .first() as TagSearchPreference?

            val order = tagSearchDeepLink.order
                ?: (if (getTagSearchPreference != null) getTagSearchPreference.order else null)
                ?: TagSearchPreference.Order.default

            // Link ids are used only when the list is non-empty; an empty list falls back to the
            // stored ids. Example: link ids "3" and "7" become [3, 7], and a non-numeric id makes
            // toInt throw.
            val includeTagIds = tagSearchDeepLink.includeTagIds?.map { it.toInt() }
                ?.takeIf { it.isNotEmpty() }
                ?: getTagSearchPreference?.includeTagIds
                ?: emptyList()

            val excludeTagIds = tagSearchDeepLink.excludeTagIds?.map { it.toInt() }
                ?.takeIf { it.isNotEmpty() }
                ?: getTagSearchPreference?.excludeTagIds
                ?: emptyList()

            val tagSearchPreference1 = TagSearchPreference(
                tab,
                localeType.value,
                order,
                includeTagIds.toMutableList(),
                excludeTagIds.toMutableList()
            )

            val locale = tagSearchPreference1.locale
            val tab1 = tagSearchPreference1.tab

            val savedPreference = viewModel.setTagSearchPreference
                .setTagSearchPreference(tagSearchPreference1)
                .catch { }

            val tabEmitter = TagSearchTabEmitter(viewModel, tagSearchPreference1)
            // The tab event is sent again on every save emission, not only the first. If the save
            // fails before its first value, nothing downstream runs.
            val preferenceFlow = savedPreference
                .onEach { tabEmitter() }

            val errorHandler = TagSearchErrorHandler(1, viewModel)
            // combine emits only after both flows have produced a value, and again on each later
            // value of either, so TagGroupReady can be emitted more than once.
            combine(preferenceFlow, getTagSearchGroups.getTagSearchGroups(true)) { _, _ -> }
                .catch { cause -> errorHandler(this, cause) }
                // With the preference saved and the groups loaded, the pager is set up on the tab.
                .collect { viewModel.state.emit(TagGroupReady(tab1)) }

        } else {
            val tabSelector = TagSearchTabSelector(viewModel)
            // Each stored tab value is announced as InitialTabSelect before it is combined. Errors
            // from the tab preference are swallowed here, while errors from group loading reach
            // the handler.
            val combinedFlow = combine(
                tagSearchTabPreference.getTagSearchTabPreference(localeType.value)
                    .catch { }
                    .onEach { tab -> tabSelector(tab as TagSearchTab) },
                getTagSearchGroups.getTagSearchGroups(true)
            ) { tab, _ -> tab as TagSearchTab }

            // Type 0 here and 1 on the deep link path make no difference to what the handler
            // emits.
            val errorHandler = TagSearchErrorHandler(0, viewModel)
            combinedFlow
                .catch { cause -> errorHandler(this, cause) }
                // As with a deep link: once the stored tab and the groups are in, the pager is
                // set up on that tab.
                .collect { tab -> viewModel.state.emit(TagGroupReady(tab)) }
        }
    }
}
