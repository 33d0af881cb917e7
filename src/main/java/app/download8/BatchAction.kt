/*
 * Resolves the request id and, when one is returned, cancels every listed episode under it on the
 * IO dispatcher.
 */
package app.download8

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BatchAction(
    private val service: SyncManager,
    private val ids: ArrayList<Number>
) {
    suspend fun execute() {
        val userId = service.fetchRequestId() ?: return
        withContext(Dispatchers.IO) {
            BatchItemAction(ids, service, userId).execute()
        }
    }
}
