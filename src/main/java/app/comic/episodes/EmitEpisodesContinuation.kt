package app.comic.episodes

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes

/**
 * Publishes the purchased episode list to purchasedEpisodes as given.
 */
suspend fun emitEpisodes(viewModel: ComicEpisodesViewModel2, it: List<ComicEpisodes>) {
        viewModel.purchasedEpisodes.emit(it)
    }
