package usecase

import androidx.room.coroutines.createFlow
import app.flow.EpisodeDownloadRepository
import app.flow.UriRoutedFlow
import download.EpisodeDownloadDaoImpl
import download.EpisodeDownloadQuery2
import java.util.Locale

// kind has no effect; every value keeps the repository alike
class EpisodeDownloadProvider(
    val repository: EpisodeDownloadRepository,
    kind: Int,
) {
    fun observeDownloads(episodeId: Long, userId: String): UriRoutedFlow {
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
        return UriRoutedFlow(flow, repository, userId, spokenLocale, 0)
    }
}
