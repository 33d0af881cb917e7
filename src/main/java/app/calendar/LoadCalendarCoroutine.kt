/*
 * Collects the activity's UI state with collectLatest, passing each state to ShowCalendarCoroutine
 * and cancelling an unfinished handler when a newer state arrives.
 */
package app.calendar

import com.lorvarix.comics.view.calendar.CalendarActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LoadCalendarCoroutine(
    private val activity: CalendarActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.uiState.collectLatest(ShowCalendarCoroutine(activity))
    }
}
