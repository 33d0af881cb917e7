/*
 * Enqueues a batch of episode downloads for one item, mapping each SelectDownloadParameter's
 * fields onto the coordinator's enqueue call; an empty list enqueues nothing.
 */
package app.download8

import app.transfer.SelectDownloadParameter

internal class EnqueueAction(
    private val service: SyncManager,
    private val itemId: String,
    private val segments: List<SelectDownloadParameter>,
    private val auth: DownloadAuth
) {
    suspend fun execute() {
        // All segments are handed over, one after another, under the same itemId.
        for (segment in segments) {
            // An exception from one call ends the loop, so later segments stay unqueued.
            service.coordinator.enqueueDownload(
                itemId,
                segment.episodeId,
                segment.episodeTitle,
                segment.episodeDescription,
                segment.leftToRight,
                segment.episodeSequence,
                segment.comicMeta
            )
        }
    }
}
