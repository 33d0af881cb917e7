/*
 * Renders each UI state with one shared renderer; collectLatest cancels an unfinished render when
 * a newer state arrives.
 */
package app.ui

import kotlinx.coroutines.flow.collectLatest

class ObserveStateCoroutine(private val get: DownloadDialogFragment) {
    suspend operator fun invoke() {
        get.viewModel.uiState.collectLatest(RenderStateCoroutine(get)::invoke)
    }
}
