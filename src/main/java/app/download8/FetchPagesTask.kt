/*
 * Asks the manager's coordinator for download states of the given ids under pageId, keyed by
 * episode id.
 */
package app.download8

import playback.DownloadState as EpisodeState

class FetchPagesTask(
    private val manager: SyncManager,
    private val pageId: String,
    private val ids: List<Long>
) {
    suspend fun run(): Map<Long, EpisodeState> = manager.coordinator.getEpisodeStatuses(pageId, ids)
}
