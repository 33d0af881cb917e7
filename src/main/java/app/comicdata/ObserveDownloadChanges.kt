package app.comicdata

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

/**
 * The opt-in is needed because debounce is a preview API.
 */
@OptIn(FlowPreview::class)
internal suspend fun LibraryViewModel.observeDownloadChanges() {
    val downloadedRepository = downloadRepository.repository
    val downloadedLocale = downloadedRepository.getLocaleCode()
    // The content id and locale are read once at the start; later changes are not followed. The
    // DAO's observeDownloads re-emits the user's rows on every change of the download table, so
    // both finished and running downloads reach it.
    downloadedRepository.dao.observeDownloads(Int.MAX_VALUE, 0, currentContentId, downloadedLocale)
        // The first emission is the current state; only later changes count, and bursts are
        // settled before reacting.
        .drop(1)
        .debounce(300L)
        // The rows and the finished ones, the pair QueryCollector's kind 0 takes: it invalidates the list and recounts the total.
        .map { rows -> rows.size to rows.count { it.completedAt != null } }
        .collect(QueryCollector(this, 0))
}
