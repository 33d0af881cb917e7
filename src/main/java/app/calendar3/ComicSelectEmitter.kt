/*
 * Emits a selection event for one comic. ComicSelectNotForSale is chosen only when
 * properties.notForSale is exactly true, and ComicSelect otherwise, including when properties or
 * the flag is null.
 */
package app.calendar3

import com.lorvarix.library.data.core.comic.Comic

class ComicSelectEmitter(
    private val viewModel: CalendarViewModel2,
    private val comic: Comic
) {
    suspend operator fun invoke() {
        val event = if (comic.properties?.notForSale == true) {
            ComicSelectNotForSale(comic)
        } else {
            ComicSelect(comic)
        }
        viewModel.preferenceEvents.emit(event)
    }
}
