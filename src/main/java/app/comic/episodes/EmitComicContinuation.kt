/*
 * Pushes the given comic into the view model's comic flow.
 */
package app.comic.episodes

import com.lorvarix.library.data.core.comic.Comic

suspend fun emitComic(viewModel: ComicEpisodesViewModel2, it: Comic) {
        viewModel.comicFlow.emit(it)
    }
