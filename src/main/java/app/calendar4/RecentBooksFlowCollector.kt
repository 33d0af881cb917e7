/*
 * Collects getStateUserUseCase into StateCollector mode 3, and any upstream exception is handed to
 * ErrorAction.
 */
package app.calendar4

import app.errors.ErrorAction
import kotlinx.coroutines.flow.catch

internal class RecentBooksFlowCollector(
    private val viewModel: CalendarViewModel
) {
    suspend fun collect() = with(viewModel) {
        getStateUserUseCase()
            .catch(ErrorAction(3, 3, null))
            .collect(StateCollector(viewModel, 3))
    }
}
