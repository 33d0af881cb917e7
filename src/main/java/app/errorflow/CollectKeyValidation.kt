/*
 * Submits the keys to setValidate and hands its results to the callback through
 * ViewEventCollector; a failed flow passes null instead.
 */
package app.errorflow

import app.ixvafen.ViewEventCollector
import app.main.MainActivityCallback
import com.lorvarix.library.data.core.main.ValidateKeys
import kotlinx.coroutines.flow.catch

suspend fun collectKeyValidation(viewModel: MainViewModel2, keys: ValidateKeys, callback: MainActivityCallback) {
    viewModel.setValidate
        .setValidate(keys)
        .catch { callback.invoke(null) }
        .collect(ViewEventCollector(callback, 12))
}
