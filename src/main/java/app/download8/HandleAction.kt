/*
 * Runs a download control action for the current user and then refreshes the stored status of that
 * download. Without a request id the call is logged and dropped. The action runs on the IO
 * dispatcher through HandleActionJob, and the follow-up read goes through GetStatusAction before
 * the result is saved on the service.
 */
package app.download8

import app.logging.ListenerRegistry
import app.transfer.ComicDownloadMeta
import app.transfer.DownloadAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HandleAction(
    private val service: SyncManager,
    private val action: DownloadAction,
    private val timestamp: Long,
    private val itemId: String,
    private val name: String,
    private val resumable: Boolean,
    private val retryCount: Int,
    private val options: ComicDownloadMeta
) {
    suspend fun execute() {
        val userId = service.fetchRequestId()
        if (userId == null) {
            ListenerRegistry.sentinel.log("Download: Delegate.handleAction FAILED - userId=null")
            return
        }
        withContext(Dispatchers.IO) {
            // Arguments are positional: userId fills the job's itemId, and this class's itemId
            // fills its path.
            HandleActionJob(
                action,
                service,
                userId,
                timestamp,
                itemId,
                name,
                resumable,
                retryCount,
                options
            ).execute()
        }
        // Refresh the stored status only for tracked, not yet completed downloads
        if (action == DownloadAction.COMPLETED) return
        // Timestamps missing from service.ids are not tracked, so no status is fetched for them.
        if (!service.ids.contains(timestamp)) return
        val status = withContext(Dispatchers.IO) {
            GetStatusAction(service, userId, timestamp).execute()
        }
        service.setStatusForId(timestamp, status)
    }
}
