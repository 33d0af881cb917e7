/*
 * Sends a cache sync for one key and value, stamped with the repository's current timestamp, on
 * the IO dispatcher and collects the result with CacheSyncCollector. A dialog is shown on start,
 * errors go to ShowErrorCoroutine and the dialog is dismissed on completion.
 */
package app.account2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import android.content.Context
import app.flow.prepare
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun CacheSyncCoroutine(
    controller: AccountEmailController,
    key: String,
    value: String,
    context: Context
) {
    val timestamp = controller.repository.currentTimestamp()
    val analytics = controller.analytics
    val request = analytics.cacheSync(
        timestamp,
        key,
        value
    ).prepare().flowOn(Dispatchers.IO)
    val started = request.onStart(ShowDialogCoroutine(controller, null) as suspend FlowCollector<Nothing>.() -> Unit)
    // Because catch is placed after onStart, it also handles errors thrown by the start hook.
    val handled = started.catch(ShowErrorCoroutine(controller, null, 1) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
    val finished = handled.onCompletion(DismissDialogCoroutine(controller, null, 1) as suspend FlowCollector<Nothing>.(Throwable?) -> Unit)
    finished.collect(CacheSyncCollector(controller, key, value, context))
}
