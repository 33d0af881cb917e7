/*
 * Reports a subscription change for the comic's id. Upstream errors are ignored, and every emitted
 * value is discarded.
 */
package app.calendar3

import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.catch

internal suspend fun CalendarViewModel2.observeComicCalendar(comic: Comic) {
    setSubscriptionsChangedUseCase.setSubscriptionsChanged(comic.id).catch { }.collect { }
}
