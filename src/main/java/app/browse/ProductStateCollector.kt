/*
 * Routes values from the fragment's view model flows into its views, using one collector instance
 * per flow. The kind value picks the branch: kinds 0 and 3 both call updateRefreshState, pairing
 * the collected value with the current value of the other flow. Kind 1 swaps the genres icon and
 * rewires the divider click handler, and kind 2 fills the genres view. Work launched here runs in
 * the fragment's view lifecycle scope, so it stops when the view does.
 */
package app.browse


import com.lorvarix.comics.R
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import app.flow.clicks
import com.lorvarix.library.data.core.genre.Genre

/**
 * Applies each collected value to the fragment; [kind] tells which view model flow it comes from.
 */
class ProductStateCollector(
    private val fragment: AllProductFragment,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * Holds the divider click subscription made for the last expanded value, so the next value can
     * cancel it before subscribing again; only kind 1 uses it.
     */
    private var clicksJob: Job? = null

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> fragment.updateRefreshState(initLoad = value as Boolean, show = fragment.viewModel.loading.value)
            1 -> {
                (value as Boolean? ?: return)
                    .also { isExpanded ->
                        fragment.binding?.genresIcon?.setImageResource(when (isExpanded) {
                            false -> R.drawable.ic_expand_more
                            true -> R.drawable.ic_expand_less
                        })
                    }
                    .also {
                        // Cancelling first leaves one live click handler; without it, each
                        // expanded emission would add another toggle subscription.
                        clicksJob?.cancel()
                        clicksJob = fragment.binding?.genresDivider?.clicks()
                            ?.debounce(1000L)
                            ?.onEach { fragment.viewModel.toggleExpanded() }
                            ?.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                    }
            }
            2 -> {
                // A null list returns without touching the view.
                val genres = value as List<Genre>? ?: return
                fragment.binding?.genresView?.let { view ->
                    view.isVisible = when (genres.size > 2) {
                        // The view is shown only with three or more genres: a list of two gives
                        // size 2, which is not above 2, so the view is hidden.
                        true -> true
                        false -> false
                    }
                    view.setGenres(genres)
                    view.onGenreClick = { genre: Genre -> fragment.onGenreSelected(genre) }
                    // Each genre list that arrives launches a new wait for the shared arguments'
                    // genre to scroll to.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        GenresCollector(fragment, view).collect()
                    }
                }
            }
            else -> fragment.updateRefreshState(initLoad = fragment.viewModel.loadingVisible.value, show = value as Boolean)
        }
    }
}
