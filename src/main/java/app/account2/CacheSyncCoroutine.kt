package app.account2

import Xg.v_2
import Xg.x_2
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
    // The timestamp is read once, before the request, and sent with the key and value.
    val timestamp = controller.repository.currentTimestamp()
    val analytics = controller.analytics
    val request = analytics.cacheSync(
        timestamp,
        key,
        value
    ).prepare().flowOn(Dispatchers.IO)
    val started = x_2(request, ShowDialogCoroutine(controller, null))
    val handled = v_2(started, ShowErrorCoroutine(controller, null, 1))
    val finished = x_2(handled, DismissDialogCoroutine(controller, null, 1))
    finished.collect(CacheSyncCollector(controller, key, value, context))
}
