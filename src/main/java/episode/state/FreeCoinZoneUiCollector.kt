/*
 * Hands every UI state to bindUiState. A StateFlow never completes, so this suspends until it is
 * cancelled.
 */
package episode.state

import com.lorvarix.comics.view.reward.FreeCoinZoneActivity

suspend fun FreeCoinZoneActivity.collectFreeCoinZoneUi() {
    viewModel.uiStateFlow.collect { bindUiState(it) }
}
