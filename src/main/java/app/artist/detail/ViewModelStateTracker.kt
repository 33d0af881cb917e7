/*
 * Binds each UI state from the view model to the views; collectLatest cancels an unfinished block
 * when a newer state arrives.
 */
package app.artist.detail

import kotlinx.coroutines.flow.collectLatest

class ViewModelStateTracker(private val fragment: ArtistFragment) {
    suspend fun track() {
        fragment.viewModel.uiStateFlow.collectLatest { uiState ->
            val collector = BindStateCoroutine(uiState, fragment)
            collector.bind()
        }
    }
}
