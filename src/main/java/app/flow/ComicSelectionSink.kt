/*
 * Deletes a user's downloaded episodes from disk, then removes their download records. Each id's
 * record is looked up under the current language. Its expected episode path, any differing stored
 * final path and prefix-matched entries in the same folder are deleted. Records are removed in one
 * batch after all file work.
 */
package app.flow

import app.FilePathProvider
import app.lorvarix.common.LocaleProvider
import app.datastore.EpisodeListContext
import app.clock.Clock
import download.EpisodeDownloadDao
import java.io.File
import java.util.Locale

class ComicSelectionSink(
    val dao: EpisodeDownloadDao,
    val episodeListPreferenceDataStore: EpisodeListContext,
    val downloadStatusStore: Clock?,
    val downloadPathProvider: FilePathProvider,
    val localeProvider: LocaleProvider,
) {
    suspend fun deleteEpisodeDownloads(userId: String, episodeIds: Set<Long>) {
        if (episodeIds.isEmpty()) return

        // The language is lowercased and falls back when blank; the same value keys both the
        // lookup and the batch delete.
        val locale = localeProvider.localeSource.languageCode().lowercase(Locale.ROOT).ifBlank { "kr" }

        episodeIds.forEach { episodeId ->
            val download = dao.findDownload(episodeId, userId, locale) ?: return@forEach
            val expectedFile = File(
                downloadPathProvider.episodePath(
                    userId,
                    download.comicId,
                    download.episodeId
                )
            )
            if (expectedFile.exists()) {
                expectedFile.deleteRecursively()
            }

            // Skipped when equal to the expected path, which was already handled above.
            download.finalFilePath?.takeIf { it != expectedFile.absolutePath }?.let {
                val finalFile = File(it)
                if (finalFile.exists()) {
                    finalFile.deleteRecursively()
                }
            }

            val parent = expectedFile.parentFile
            // Without a parent folder only this cleanup is skipped; the id still reaches the batch
            // delete.
            if (parent == null || !parent.isDirectory) return@forEach
            // Remove any other files left in the folder for this episode
            val episodePrefix = "episode_${download.episodeId}"
            parent.listFiles(NameFileFilter(episodePrefix, 1))?.forEach { it.deleteRecursively() }
        }

        dao.deleteEpisodes(userId, locale, episodeIds.toList())
    }

}
