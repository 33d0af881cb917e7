/*
 * Posts a log URL away from the caller's dispatcher. A null or blank URL returns false at once;
 * otherwise LogPostRequest runs on Dispatchers.IO, and any thrown exception goes to onResult and
 * yields false.
 */
package app.coroutine2

import kotlinx.coroutines.NonCancellable
import app.cache.evict.IsoDateFormatter
import app.reflect.meta.PagingLoadStateListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import time.TimeProviders

object LogSender {
    val pipeline = PagingLoadStateListener(TimeProviders.current, IsoDateFormatter(1))

    suspend fun send(url: String?, onResult: suspend (Exception) -> Unit): Boolean {
        if (url.isNullOrBlank()) return false
        return try {
            val context = Dispatchers.IO + NonCancellable.a
            withContext(context) {
                LogPostRequest(url, onResult).run()
            }
        } catch (e: Exception) {
            onResult(e)
            false
        }
    }
}
