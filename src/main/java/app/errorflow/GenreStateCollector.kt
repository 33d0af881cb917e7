/*
 * Calls the callback once for each paired value of the view model's two flows, starting after both
 * have emitted. collectStates suspends while it collects.
 */
package app.errorflow

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

class GenreStateCollector(
    private val viewModel: MainViewModel2,
    private val callback: () -> Unit,
) {
    suspend fun collectStates() {
        combine(viewModel.firstFlow(), viewModel.secondFlow()) { first, second ->
            Pair(first, second)
        }.catch {
        }.collect {
            callback()
        }
    }
}
