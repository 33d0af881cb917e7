/*
 * Runs ClearSearchHistory for the given query, which may be null, and drains its result flow into
 * ListCollector, passing upstream exceptions to ErrorAction.
 */
package app.flow8

import app.errors.ErrorAction
import kotlinx.coroutines.flow.catch

internal class SearchHistoryRemover(
    private val viewModel: SearchHistoryViewModel,
    private val query: String?
) {
    suspend fun remove() = with(viewModel) {
        clearSearchHistory.clearSearchHistory(query)
            .catch(ErrorAction(3, 4, null))
            .collect(ListCollector.INSTANCE)
    }

}
