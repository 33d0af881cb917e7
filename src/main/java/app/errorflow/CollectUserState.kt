/*
 * Feeds user-state values into MainViewModelCollector (2) and drops errors silently.
 */
package app.errorflow

import kotlinx.coroutines.flow.catch

suspend fun collectUserState(viewModel: MainViewModel) {
    viewModel.getStateUser
        .invoke()
        .catch { }
        .collect(MainViewModelCollector(viewModel, 2))
}
