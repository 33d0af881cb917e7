/*
 * Sends a ComicSelect event for the held comic through the view model's event channel when run.
 */
package app.genre.detail2

import com.lorvarix.library.data.core.comic.Comic

// Emits the comic selection event.
internal class ComicSelector(private val viewModel: GenreDetailViewModel, private val comic: Comic) {
    suspend fun run() {
        viewModel.eventChannel.emit(ComicSelect(comic))
    }
}
