/*
 * Picks the purchase mode from the current comic's episodes and their download states, then clears
 * the downloaded and purchased lists. With no episodes, the mode becomes NONE and episodesLoaded
 * is signalled. Otherwise, states are fetched for the signed-in user, and the requested mode stays
 * only while some episode is IDLE.
 */
package app.comic.episodes

import app.error.PurchaseKind
import playback.DownloadState

suspend fun loadEpisodes(viewModel: ComicEpisodesViewModel2, mode: PurchaseKind) {
       val comicEpisodes =  viewModel.episodeInfoLive.value?.first?.episodes
            if (comicEpisodes == null || comicEpisodes.isEmpty()) {
                viewModel.modeFlow.value = PurchaseKind.NONE
                viewModel.downloadedEpisodes.value = emptyList()
                viewModel.purchasedEpisodes.value = emptyList()
                viewModel.episodesLoaded.emit(Unit)
            } else {
                // Download states of the episodes, keyed by episode id
                val userId = viewModel.userState.getUser()?.id?.toString()
                val availableEpisodes = if (userId == null) {
                    // Without a user, every lookup below misses and counts as IDLE, so the
                    // requested mode is kept.
                    emptyMap()
                } else {
                    viewModel.episodeSource.getEpisodeStatuses(userId, comicEpisodes.map { it.id })
                }

                // Keep the requested mode while any episode is still idle
                if (comicEpisodes.any { (availableEpisodes[it.id] ?: DownloadState.IDLE) == DownloadState.IDLE }) viewModel.modeFlow.value = mode
                else {
                    // Every episode has a non-IDLE state here.
                    viewModel.modeFlow.value = PurchaseKind.NONE
                    viewModel.episodesLoaded.emit(Unit)
                }

                viewModel.downloadedEpisodes.value = emptyList()
                viewModel.purchasedEpisodes.value = emptyList()
            }
    }
