package app.comicdata

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because debounce is a preview API.
 */
@OptIn(FlowPreview::class)
internal fun LibraryViewModel.observeDownloadChanges() {
    viewModelScope.launch {
        val downloadedRepository = downloadedEpisodesUseCase.repository
        val downloadedLocale = downloadedRepository.locale()
        // The content id and locale are read once at launch; later changes are not followed.
        val downloadedEpisodes = downloadedRepository.dao.observeDownloaded(currentContentId, downloadedLocale)

        val downloadingRepository = downloadingEpisodesUseCase.repository
        val downloadingLocale = downloadingRepository.locale()
        // Both flows must emit once before combine produces anything; that first pair is then
        // dropped.
        val downloadingEpisodes = downloadingRepository.dao.observeDownloading(currentContentId, downloadingLocale)

        // Only later changes count; bursts are settled before reacting.
        combine(downloadedEpisodes, downloadingEpisodes) { downloaded, downloading ->
            downloaded to downloading
        }
            .drop(1)
            .debounce(300L)
            .collect { navigator?.invalidate() }
    }
}
