/*
 * Reads the coordinator's download state for one episode, keyed by item id and timestamp.
 */
package app.download8

import playback.DownloadState

internal class GetStatusAction(
    private val service: SyncManager,
    private val itemId: String,
    private val timestamp: Long
) {
    suspend fun execute(): DownloadState =
        service.coordinator.getDownloadStatus(itemId, timestamp)
}
