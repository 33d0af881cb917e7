/*
 * Sends main-navigation states to a ViewEventCollector built on the view model itself, and ignores
 * errors.
 */
package app.errorflow

import app.ixvafen.ViewEventCollector
import kotlinx.coroutines.flow.catch

suspend fun collectPendingAgreement(viewModel: MainViewModel2) {
    viewModel.getStateMainNavigation
        .invoke()
        .catch { }
        .collect(ViewEventCollector(viewModel, 13))
}
