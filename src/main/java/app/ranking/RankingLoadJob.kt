/*
 * Collects the view model's UI state in the given scope and ignores every value until the scope
 * ends.
 */
package app.ranking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RankingLoadJob(private val fragment: RankingFragment) {
    fun start(scope: CoroutineScope) {
        scope.launch {
            fragment.viewModel.uiState.collect { }
        }
    }
}
