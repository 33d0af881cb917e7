/*
 * Collects getValidate's results into the callback through ViewEventCollector(callback, 11); an
 * upstream error sends the callback null instead.
 */
package app.errorflow

import app.ixvafen.ViewEventCollector
import app.main.MainActivityCallback
import kotlinx.coroutines.flow.catch

suspend fun collectLocaleSettings(viewModel: MainViewModel2, callback: MainActivityCallback) {
    viewModel.getValidate
        .invoke()
        .catch { callback.invoke(null) }
        .collect(ViewEventCollector(callback, 11))
}
