/*
 * Emits a selection event for a comic. It picks ComicSelectNotForSale when the notForSale flag is
 * true and ComicSelect otherwise.
 */
package app.calendar4

import com.lorvarix.library.data.core.comic.Comic

class NotForSaleStateEmitter(
    private val viewModel: CalendarViewModel,
    private val comic: Comic
) {
    suspend operator fun invoke() {
        val notForSale = comic.properties?.notForSale
        // The flag is nullable, so null properties or a null flag lead to ComicSelect.
        val uiComicEvent = if (notForSale == true) {
            ComicSelectNotForSale(
                comic
            )
        } else {
            ComicSelect(
                comic
            )
        }

        viewModel.effectChannel.emit(uiComicEvent)
    }
}
