/*
 * Emits a ComicSubscriptionChange effect for the given comic on the view model's effect channel.
 */
package app.calendar4

import com.lorvarix.library.data.core.comic.Comic

class ComicSelectedEmitter(
    private val viewModel: CalendarViewModel,
    private val comic: Comic
) {
    suspend operator fun invoke() {
        viewModel.effectChannel.emit(ComicSubscriptionChange(comic))
    }
}
