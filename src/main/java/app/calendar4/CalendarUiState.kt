/*
 * Holds one snapshot of the calendar screen, with every field nullable and defaulting to null, so
 * an update copies it with just the changed fields.
 */
package app.calendar4

import com.lorvarix.library.data.core.calendar.CalendarPreference
import com.lorvarix.library.data.core.comic.Comic

data class CalendarUiState(
    val state: ScreenState? = null,
    val userId: Long? = null,
    val preference: CalendarPreference? = null,
    val date: String? = null,
    val genres: List<com.lorvarix.library.data.core.genre.Genre>? = null,
    val genresError: Throwable? = null,
    val genreId: String? = null,
    val subscriptionComic: Comic? = null,
    val refresh: Boolean? = null,
    val error: Throwable? = null
) {
    /**
     * Prints the label UiModel, not the class name, then all ten fields in declaration order.
     */
    override fun toString(): String {
        return "UiModel(state=$state, userId=$userId, preference=$preference, date=$date, genres=$genres, genresError=$genresError, genreId=$genreId, subscriptionComic=$subscriptionComic, refresh=$refresh, error=$error)"
    }
}
