package app.calendar4

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The genre filter of the calendar: its paging state and genre events, and the filter and genre
 * loads.
 */
abstract class CalendarStateActions : ViewModel() {
    abstract val state: StateFlow<PagingState>

    abstract val events: SharedFlow<GenreEvents>

    abstract fun setFilter(filter: SavedState?)

    abstract fun loadGenres()
}

