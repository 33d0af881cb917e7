/*
 * Resolves the request id and, if one is returned, cancels the episode keyed by timestamp under it
 * on the IO dispatcher.
 */
package app.download8

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ResolveUserAction(
    private val service: SyncManager,
    private val timestamp: Long
) {
    suspend fun execute() {
        val userId = service.fetchRequestId() ?: return
        withContext(Dispatchers.IO) {
            DownloadItemAction(service, userId, timestamp).execute()
        }
    }
}
