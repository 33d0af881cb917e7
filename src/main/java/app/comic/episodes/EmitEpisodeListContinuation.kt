/*
 * Rebuilds the episode list with updateEpisodeList and emits it to episodeChannel.
 */
package app.comic.episodes

suspend fun emitEpisodeList(viewModel: ComicEpisodesViewModel2) {
       viewModel.episodeChannel.emit(viewModel.updateEpisodeList())
    }
