/*
 * Collects the view model's pribeTo states, showing the empty view while loading or reloading and
 * hiding it otherwise, then passes every state to updateScreen. Because collectLatest is used,
 * handling of a state that is still running is cancelled when a newer state arrives.
 */
package app.episodes

import android.view.View
import kotlinx.coroutines.flow.collectLatest

suspend fun EpisodeListFragment2.observePribeTo() {

    episodesViewModel.pribeTo.collectLatest { state ->

        when (state) {
            is Loading -> binding?.emptyView?.visibility = View.VISIBLE
            is Content -> {
                binding?.also { binding ->
                    binding.emptyView.visibility = View.GONE
                    // Only content that carries a comic expands the app bar and sets the localized
                    // title.
                    state.data?.comic?.let { comic ->
                        binding.appBarLayout.setExpanded(true)
                        binding.toolbarLayout.title = comic.getLocalizedTitle()
                    }
                }
            }
            is Updating -> {
                binding?.also {
                    it.emptyView.visibility = View.GONE
                }
            }
            is Reloading -> binding?.emptyView?.visibility = View.VISIBLE
        }

        // Runs for every state, after the visibility changes above, even when binding is null.
        updateScreen(binding, viewLifecycleOwner, state)

    }

}
