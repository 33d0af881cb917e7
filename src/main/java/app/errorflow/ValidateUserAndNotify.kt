/*
 * Loads the signed-in user's notification agreement and passes each value to CoinFlowCollector
 * (11) together with the view model and callback. A guest or a failed load gets null.
 */
package app.errorflow

import app.billing.flow.CoinFlowCollector
import app.main.MainActivityCallback
import kotlinx.coroutines.flow.catch

suspend fun validateUserAndNotify(viewModel: MainViewModel2, callback: MainActivityCallback) {
    // Only a signed-in user has a notification agreement to load.
    when (viewModel.userState.authToken.isUser) {
        true -> viewModel.getNotificationAgreement.getNotificationAgreement(viewModel.userState.userId)
            .catch { callback.invoke(null) }
            .collect(CoinFlowCollector(11, viewModel, callback))
        false -> callback.invoke(null)
    }
}
