/*
 * Reads and writes download records keyed by user, episode and language, where the language is the
 * lowercased locale code, with "kr" used when that code is blank. getLocalPath looks up a record
 * and returns its license id as an integer. recordDownloadTimestamp stores a viewed time through
 * the Room database behind the DAO.
 */
package app.download

import app.lorvarix.common.LocaleProvider
import download.EpisodeDownloadDao
import download.EpisodeDownloadDaoImpl
import download.ViewedStatusUpdate
import androidx.room.util.performSuspending

class EpisodeDownloadLocalSource(
    private val downloadDao: EpisodeDownloadDao,
    private val localeProvider: LocaleProvider
) {
    suspend fun getLocalPath(userId: String, episodeId: Long): Any? {
        val language = localeProvider.localeSource.languageCode().lowercase().ifBlank { "kr" }
        // The result is null when no record exists, and also when the stored id does not parse as
        // a number, such as "abc".
        val records = downloadDao.findDownload(episodeId, language, userId)
        // The license id is stored as text; the server knows it as a number (DownloadReporter).
        return records?.licenseId?.let { it.toIntOrNull() }
    }

    suspend fun recordDownloadTimestamp(
        userId: String,
        episodeId: Long,
        writeToFile: Boolean
    ) {
        val language = localeProvider.localeSource.languageCode().lowercase().ifBlank { "kr" }
        val currentTimeMillis = System.currentTimeMillis()
        // The concrete implementation is needed to reach its database, so any other
        // EpisodeDownloadDao makes this cast throw.
        val daoImpl = downloadDao as EpisodeDownloadDaoImpl
        // The single timestamp taken above becomes viewedAt, and writeToFile is stored unchanged
        // as viewedReported.
        performSuspending(
            daoImpl.database,
            false,
            true,
            ViewedStatusUpdate(
                userId = userId,
                locale = language,
                viewedAt = currentTimeMillis,
                viewedReported = writeToFile,
                episodeId = episodeId
            )
        )
    }
}
