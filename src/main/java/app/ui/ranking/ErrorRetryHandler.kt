/*
 * Turns retry actions into view model calls, reading the current UI state when invoked rather than
 * when the handler is created.
 */
package app.ui.ranking

import app.genres.GenresViewState

// kind 0 retries from the error view, any other kind re-initializes after a failed load
class ErrorRetryHandler(private val fragment: GenresFragment, private val kind: Int): () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Only GenresError and Error cause a retry; in any other state the click does
                // nothing.
                when (fragment.stateViewModel.uiState().value.state) {
                    GenresViewState.GenresError -> fragment.stateViewModel.retryGenres()
                    GenresViewState.Error -> fragment.stateViewModel.retry()
                    else -> Unit
                }
            }
            else -> {
                val uiModel = fragment.stateViewModel.uiState().value
                // refresh is compared with true because it may be null; for example refresh true
                // in GenresInitialized gives Refreshing, while null gives GenresInitializing.
                val nextState = if (uiModel.refresh == true) {
                    GenresViewState.Refreshing
                } else {
                    when (uiModel.state) {
                        GenresViewState.GenresInitialized -> GenresViewState.GenresInitializing
                        else -> GenresViewState.Initializing
                    }
                }
                fragment.stateViewModel.updateState(nextState)
            }
        }
    }
}
