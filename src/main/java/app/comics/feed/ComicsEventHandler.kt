/*
 * Routes observed values back into a ComicsFragment. The action is chosen by the integer property
 * fixed at construction, and the fragment creates one handler per source it observes. Property 0
 * fills and selects the filter list, 1 tracks and opens a chosen comic, and 2 stores a chosen
 * filter and requests its originals. Property 3 scrolls the grid to the top, 4 reloads filters on
 * true, 5 updates the toolbar badge, and any other value sets the refresh indicator. Each branch
 * casts data to the type it expects. View work goes through nullable binding and adapter
 * references, so it is skipped once the view is destroyed.
 */
package app.comics.feed

import app.animation.DeferredTask
import appbar.AppbarItem
import app.original.OriginalFilter
import app.original.OriginalUIModel
import app.original.list.OriginalFilterModel
import androidx.lifecycle.lifecycleScope
import app.episodes.ComicUtils
import com.lorvarix.library.data.core.main.MainNavigation

class ComicsEventHandler(
    val owner: ComicsFragment,
    val property: Int
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (property) {
            0 -> {
                // A null or empty list changes nothing, and the previous filters stay shown.
                val genres = data as List<OriginalFilter>?

                // Show filter RecyclerView.
                if (!genres.isNullOrEmpty()) {
                    owner.filterAdapter?.let { adapter ->
                        // Update adapter items.
                        adapter.items = genres.map { OriginalFilterModel(it.title, it) }

                        // Clear the selection.
                        adapter.setSelectedItem(null)

                        // Update views.
                        adapter.notifyDataSetChanged()

                        // Select the stored item, or the first one.
                        val today = adapter.items.getOrNull(owner.viewModel.dayOfWeek)
                            ?: adapter.items.first()

                        // getOrNull falls back when dayOfWeek is out of range. For example, index
                        // 7 with 5 items selects the first filter. first() is reached only when
                        // genres was non-empty.
                        adapter.setSelectedItem(today)
                    }

                    // Scroll to the selected filter.
                    owner.viewBinding?.filterRecyclerView?.let { view ->
                        view.postDelayed(DeferredTask(view, owner.viewModel.dayOfWeek, null, 0), 0)
                    }
                }
            }
            1 -> {
                val model = data as OriginalUIModel
                // Track comic select.
                with(owner) {
                    // Tracking is skipped when there is no today genre, but the episodes screen
                    // still opens whenever a context exists.
                    viewModel.getTodayGenre()?.let { genre ->
                        val tracker = "weekly.${genre.preference.filter.tracker}"
                        val title = model.title
                        appHelpers.trackComicSelect(title, tracker)
                    }

                    context?.let {
                        val intent = ComicUtils.createComicEpisodesIntent(it, model.alias, null)
                        startActivity(intent)
                    }
                }
            }
            2 -> {
                val model = data as OriginalFilterModel
                // Store the selected filter's position and request its originals.
                val scope = owner.viewLifecycleOwner.lifecycleScope
                with(owner.viewModel) {
                    val filter = model.data
                    // If the filter is not in the current list, indexOf stores -1 as dayOfWeek.
                    // With no list at all, nothing is stored or requested.
                    selectedGenresLive.value?.let { filters ->
                        dayOfWeek = filters.indexOf(filter)
                        requestOriginals(scope, filter.preference, false)
                    }
                }
            }

            3 -> {
                // Scroll to the top.
                owner.viewBinding?.recyclerView?.smoothScrollToPosition(0)
            }

            // Only a literal true triggers the reload; false or null does nothing.
            4 -> if (data == true) {
                with(owner) {
                    viewModel.prepareFilter(resources.getStringArray(2130903043))
                    viewBinding?.toolbar?.setAdultToggle(userState.isAdult)
                }
            }

            5 -> {
                owner.viewBinding?.toolbar?.let { toolbar ->
                    val hasNotification = (data as MainNavigation).notification > 0
                    (toolbar.innerLayout as AppbarItem?)?.setNewBadgeVisible(hasNotification)
                }
            }

            else -> {
                // Change refreshing state.
                owner.viewBinding?.refreshLayout?.let {
                    it.isRefreshing = data as Boolean
                }
            }
        }
    }
}
