/*
 * Emits the given list of strings into the purchasedEpisodes flow.
 */
package app.comic.episodes

suspend fun emitEpisodes(viewModel: ComicEpisodesViewModel2, it: List<String>) {
        viewModel.purchasedEpisodes.emit(it)
    }
