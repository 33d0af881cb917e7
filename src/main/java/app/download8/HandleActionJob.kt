/*
 * Dispatches one DownloadAction to the matching coordinator call for a single download keyed by
 * itemId and timestamp. START, RESUME and RETRY first need credentials from fetchKeyPair and
 * return without a call when none come back; PAUSE needs none, and COMPLETED does nothing.
 */
package app.download8

import app.transfer.ComicDownloadMeta
import app.transfer.DownloadAction

internal class HandleActionJob(
    private val action: DownloadAction,
    private val service: SyncManager,
    private val itemId: String,
    private val timestamp: Long,
    private val path: String,
    private val name: String,
    private val resumable: Boolean,
    private val retryCount: Int,
    private val options: ComicDownloadMeta
) {
    suspend fun execute() {
        when (action) {
            DownloadAction.START -> {
                // The credentials are only checked for presence here; enqueueDownload is not given
                // them.
                service.fetchKeyPair() ?: return
                service.coordinator.enqueueDownload(
                    itemId,
                    timestamp,
                    path,
                    name,
                    resumable,
                    retryCount,
                    options
                )
            }

            DownloadAction.PAUSE -> service.coordinator.pauseDownload(itemId, timestamp)

            DownloadAction.RESUME -> {
                service.fetchKeyPair() ?: return
                service.coordinator.resumeDownload(itemId, timestamp)
            }

            DownloadAction.RETRY -> {
                // RETRY is the only branch that forwards the access token, device id and
                // fingerprint to the coordinator.
                val auth = service.fetchKeyPair() ?: return
                service.coordinator.retryDownload(
                    itemId,
                    timestamp,
                    path,
                    name,
                    resumable,
                    retryCount,
                    auth.accessToken,
                    auth.deviceId,
                    auth.deviceFingerprint,
                    options
                )
            }

            // A finished download needs no coordinator call.
            DownloadAction.COMPLETED -> Unit
        }
    }
}
