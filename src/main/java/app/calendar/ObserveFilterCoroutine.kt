/*
 * Feeds the shared view model's UI state to a FilterStateCollector until the calling coroutine is
 * cancelled.
 */
package app.calendar

import kotlinx.coroutines.CoroutineScope

class ObserveFilterCoroutine(
    private val fragment: CalendarFragment2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.sharedViewModel.getUiState().collect(FilterStateCollector(fragment))
    }
}
