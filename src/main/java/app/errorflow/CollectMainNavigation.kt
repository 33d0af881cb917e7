/*
 * Feeds main-navigation states into MainViewModelCollector (1) and drops errors silently.
 */
package app.errorflow

import kotlinx.coroutines.flow.catch

suspend fun collectMainNavigation(viewModel: MainViewModel) {
    viewModel.getStateMainNavigation
        .invoke()
        .catch { }
        .collect(MainViewModelCollector(viewModel, 1))
}
