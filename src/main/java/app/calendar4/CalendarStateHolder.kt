/*
 * Publishes a paging filter as a StateFlow and genre-load requests as a SharedFlow, with each
 * update sent from a coroutine in viewModelScope.
 */
package app.calendar4

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CalendarStateHolder : CalendarStateActions() {

    private val _state = MutableStateFlow(PagingState(null))
    /**
     * Has no replay, so a Load sent while nothing collects events is dropped.
     */
    private val _events = MutableSharedFlow<GenreEvents>()

    override val state: StateFlow<PagingState> = _state
    override val events: SharedFlow<GenreEvents> = _events

    override fun setFilter(filter: SavedState?) {
        viewModelScope.launch {
            val newState = PagingState(filter)
            _state.emit(newState)
        }
    }

    override fun loadGenres() {
        viewModelScope.launch {
            _events.emit(GenreEvents.Load)
        }
    }
}
