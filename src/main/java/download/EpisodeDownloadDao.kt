package download

import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity
import kotlinx.coroutines.flow.Flow

/**
 * Data access for the EpisodeDownloadEntities table; EpisodeDownloadDaoImpl runs the queries.
 */
interface EpisodeDownloadDao {

    /** Deletes the user's downloads of the given episodes in one locale. */
    suspend fun deleteEpisodes(userId: String, locale: String, episodeIds: List<Long>)

    /** The user's downloads across all locales, newest first. */
    suspend fun getDownloads(userId: String): List<EpisodeDownloadEntity>

    /** The download of one episode for the user and locale, or null. */
    suspend fun findDownload(id: Long, locale: String, userId: String): EpisodeDownloadEntity?

    /** A page of the user's downloads in one locale, re-emitted when the table changes. */
    fun observeDownloads(limit: Int, offset: Int, userId: String, locale: String): Flow<List<EpisodeDownloadEntity>>

    /** The user's downloads of one comic in one locale, oldest first, re-emitted when the table changes. */
    fun observeComicDownloads(userId: String, locale: String, comicId: Long): Flow<List<EpisodeDownloadEntity>>

    /** The user's completed downloads in one locale. */
    suspend fun getDownloadedEpisodes(userId: String, locale: String): List<EpisodeDownloadEntity>

    /** The user's downloads in one locale, newest first. */
    suspend fun getDownloadedEntities(userId: String, locale: String): List<EpisodeDownloadEntity>

    /** One summary per downloaded comic of the user in one locale, newest first, one page of [limit] from [offset]. */
    suspend fun getComicSummaries(userId: String, locale: String, limit: Int, offset: Int): List<app.loader.DownloadedComicSummary>

    /** Deletes the user's downloads of the given comics in one locale. */
    suspend fun deleteEpisodesByComicIds(userId: String, locale: String, comicIds: List<Long>)

    /** Stores a new download row (insert or replace). */
    suspend fun insert(entity: EpisodeDownloadEntity)

    /** Writes the downloaded byte count of one episode; returns the number of changed rows. */
    suspend fun updateDownloadedBytes(bytes: Long, userId: String, locale: String, episodeId: Long): Int

    /** Writes the total byte count of one episode; returns the number of changed rows. */
    suspend fun updateTotalBytes(bytes: Long, userId: String, locale: String, episodeId: Long): Int

    /** Writes the viewed time and reported flag of one episode; returns the number of changed rows. */
    suspend fun updateViewedAt(viewedAt: Long, viewedReported: Boolean, userId: String, locale: String, episodeId: Long): Int

    /** Moves a row still in currentStatus to the given status; returns the number of changed rows. */
    suspend fun updateStatus(status: String, id: String, currentStatus: String): Int

    /** Puts a row still in currentStatus back in the queue as PENDING. */
    suspend fun markPending(queueOrder: Long, enqueueReason: String, id: String, currentStatus: String): Int

    /** Marks a row still in currentStatus COMPLETED with its file. */
    suspend fun markCompleted(completedAt: Long, filePath: String?, id: String, currentStatus: String): Int

    /** Marks a row still in currentStatus ERROR with its code and message. */
    suspend fun markError(errorCode: String?, errorMessage: String?, id: String, currentStatus: String, failedAt: Long): Int

    /** Deletes every download row. */
    suspend fun deleteAll()

    /** The user's downloads in one locale whose status is one of statuses. */
    suspend fun findByUserLocaleAndStatus(userId: String, locale: String, statuses: List<String>): List<EpisodeDownloadEntity>

    /** Puts one row in ERROR (code stuck_recovered), whatever its status; returns the number of changed rows. */
    suspend fun markStuck(id: String): Int

    /** The user's STOPPED downloads in one locale that stopped before cutoff. */
    suspend fun findStaleStopped(cutoff: Long, userId: String, locale: String): List<EpisodeDownloadEntity>

    /** Puts one row in ERROR (code stale_stopped), whatever its status; returns the number of changed rows. */
    suspend fun markStaleStopped(id: String): Int

    /** The user's COMPLETED downloads in one locale with a licence id whose completion is not reported yet. */
    suspend fun findUnreportedCompleted(userId: String, locale: String): List<EpisodeDownloadEntity>

    /** The user's viewed downloads in one locale whose viewing is not reported yet. */
    suspend fun findUnreportedViewed(userId: String, locale: String): List<EpisodeDownloadEntity>

    /** Marks the completion of one episode reported; returns the number of changed rows. */
    suspend fun setCompletionReported(episodeId: Long, userId: String, locale: String): Int

    /** Marks the viewing of one episode reported; returns the number of changed rows. */
    suspend fun setViewedReported(episodeId: Long, userId: String, locale: String): Int
}
