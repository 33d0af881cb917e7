/*
 * Emits a ComicSubscriptionChange event for the given comic without reading preference state or
 * the comic's flags.
 */
package app.calendar3

import com.lorvarix.library.data.core.comic.Comic

class SubscriptionChangeEmitter(
    private val viewModel: CalendarViewModel2,
    private val comic: Comic
) {
    suspend operator fun invoke() {
        viewModel.preferenceEvents.emit(ComicSubscriptionChange(comic))
    }
}
