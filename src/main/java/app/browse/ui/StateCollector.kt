package app.browse.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's UI state and applies it with [OrderVisibilityCoroutine].
 */
class StateCollector(
    val fragment: SearchFragment2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = fragment.viewModel.value.state

        val orderVisibility = OrderVisibilityCoroutine(fragment)

        // collectLatest cancels an unfinished apply when a newer state arrives, so only the latest
        // state is fully applied.
        uiState.collectLatest(orderVisibility)
    }
}
