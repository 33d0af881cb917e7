/*
 * Runs one episode's thumbnail fetch. run takes the CdnConfig from the coordinator's
 * thumbnailDownloader and passes the string comicId as the folder group, while episode.comicId
 * goes in as the numeric comicId.
 */
package app.download7

import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity

private class ThumbnailDownloadTask(
    private val repository: DownloadCoordinator,
    private val comicId: String,
    private val episode: EpisodeDownloadEntity
) {

    suspend fun run() {
        val config = repository.thumbnailDownloader
        thumbnailDownloadCoroutine(
            thumbnailGroup = comicId,
            thumbnailId = episode.thumbnailId,
            config = config,
            comicId = episode.comicId,
            updatedAt = episode.thumbnailUpdatedAt
        )
    }
}
