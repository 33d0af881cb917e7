/*
 * Cancels one episode, keyed by timestamp, for the given item id through the coordinator.
 */
package app.download8

internal class DownloadItemAction(
    private val service: SyncManager,
    private val itemId: String,
    private val timestamp: Long
) {
    suspend fun execute() {
        service.coordinator.cancelEpisode(itemId, timestamp)
    }
}
