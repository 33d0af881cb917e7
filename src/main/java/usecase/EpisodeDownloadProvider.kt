package usecase

import androidx.room.coroutines.createFlow
import app.flow.EpisodeDownloadRepository
import app.download.model.DownloadedEpisodeItem
import app.download7.DownloadCoordinator.Companion.toDownloadState
import app.loader.DownloadStatus
import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity
import download.EpisodeDownloadDaoImpl
import download.EpisodeDownloadQuery2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import playback.DownloadState
import java.util.Locale

// kind has no effect; every value keeps the repository alike
class EpisodeDownloadProvider(
    val repository: EpisodeDownloadRepository,
    kind: Int,
) {
    fun observeDownloads(episodeId: Long, userId: String): Flow<*> {
        val locale = repository.localeProvider.locale.countryCode().lowercase(Locale.ROOT)
        // A blank country code falls back to "kr", so the query and the routed flow always get a
        // non-blank locale.
        val spokenLocale = if (locale.isBlank()) "kr" else locale
        val dao = repository.dao as EpisodeDownloadDaoImpl
        // The flow runs the query again whenever the EpisodeDownloadEntities table changes.
        val flow = createFlow(
            dao.database,
            false,
            arrayOf("EpisodeDownloadEntities"),
            EpisodeDownloadQuery2(episodeId, userId, spokenLocale, 7),
        )
        // The rows are handed on as they come (what the routed flow's kind 0 did).
        return flow
    }

    /**
     * The user's downloads of one comic in the current locale as list items, oldest first; a new
     * list is emitted each time the EpisodeDownloadEntities table changes.
     */
    fun load(comicId: Long, userId: String): Flow<List<DownloadedEpisodeItem>> =
        repository.dao.observeComicDownloads(userId, repository.getLocaleCode(), comicId).map { rows -> rows.map { it.toItem() } }

    /** Stamps the user's download of the episode as viewed now, not yet reported. */
    suspend fun updateLastViewed(userId: String, episodeId: Long) {
        repository.dao.updateViewedAt(System.currentTimeMillis(), false, userId, repository.getLocaleCode(), episodeId)
    }

    private fun EpisodeDownloadEntity.toItem(): DownloadedEpisodeItem {
        val state = DownloadStatus.fromName(status).toDownloadState()
        // A zero total gives 0 instead of dividing by zero; a finished download is 1.
        val progress = if (state == DownloadState.COMPLETED) 1.0f
            else if (totalBytes > 0L) (downloadedBytes.toFloat() / totalBytes).coerceIn(0.0f, 1.0f) else 0.0f
        val keys = artistKeysJson?.takeIf { it.isNotBlank() }?.let { json ->
            // As the repository reads them: a parse failure gives an empty list.
            try {
                val array = JSONArray(json)
                List(array.length()) { array.optString(it) }.filter { it.isNotBlank() }
            } catch (_: Throwable) {
                emptyList()
            }
        } ?: emptyList()
        return DownloadedEpisodeItem(
            episodeId, episodeDescription, episodeTitle, state, totalBytes, progress, createdAt,
            completedAt, errorMessage, episodeSequence, genreId, keys, isAdult, isRevised, isCuttoon,
            leftToRight
        )
    }
}
