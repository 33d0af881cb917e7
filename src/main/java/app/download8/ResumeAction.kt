/*
 * Applies pause, resume or retry to one episode of an item, taking the episode id and its metadata
 * from a SelectDownloadParameter. Resume and retry stop without a call when fetchKeyPair yields
 * nothing, while pause needs no credentials.
 */
package app.download8

import app.transfer.DownloadAction
import app.transfer.SelectDownloadParameter

internal class ResumeAction(
    private val action: DownloadAction,
    private val service: SyncManager,
    private val itemId: String,
    private val config: SelectDownloadParameter
) {
    suspend fun execute() {
        // Any other action, such as START or COMPLETED, is ignored.
        when (action) {
            DownloadAction.PAUSE ->
                service.coordinator.pauseDownload(itemId, config.episodeId)

            DownloadAction.RESUME -> {
                service.fetchKeyPair() ?: return
                service.coordinator.resumeDownload(itemId, config.episodeId)
            }

            DownloadAction.RETRY -> {
                // Retry forwards the episode fields plus the fetched credentials, in the same
                // argument order HandleActionJob uses.
                val auth = service.fetchKeyPair() ?: return
                service.coordinator.retryDownload(
                    itemId,
                    config.episodeId,
                    config.episodeTitle,
                    config.episodeDescription,
                    config.leftToRight,
                    config.episodeSequence,
                    auth.accessToken,
                    auth.deviceId,
                    auth.deviceFingerprint,
                    config.comicMeta
                )
            }

            else -> Unit
        }
    }
}
