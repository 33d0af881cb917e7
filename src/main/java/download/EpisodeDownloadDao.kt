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

    /** The user's completed downloads in one locale. */
    suspend fun getDownloadedEpisodes(userId: String, locale: String): List<EpisodeDownloadEntity>

    /** The user's downloads in one locale, newest first. */
    suspend fun getDownloadedEntities(userId: String, locale: String): List<EpisodeDownloadEntity>

    /** Deletes the user's downloads of the given comics in one locale. */
    suspend fun deleteEpisodesByComicIds(userId: String, locale: String, comicIds: List<Long>)
}
