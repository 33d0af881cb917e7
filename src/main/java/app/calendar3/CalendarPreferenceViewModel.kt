/*
 * View model that holds one preference state flow and one event flow and exposes them through the
 * overridden getters. refresh and onEvent each launch a coroutine in viewModelScope that passes
 * this instance to a top-level suspend function, which then emits into one of the two flows.
 */
package app.calendar3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CalendarPreferenceViewModel : ComicViewModel() {

    val preferenceState: MutableStateFlow<CalendarPreferenceState> = MutableStateFlow(CalendarPreferenceState(null))

    /**
     * Same object as preferenceState, so getUiState hands out the mutable flow itself.
     */
    val preferenceStateFlow: MutableStateFlow<CalendarPreferenceState> = preferenceState

    /**
     * Default MutableSharedFlow has no replay, so events emitted while nothing collects are lost.
     */
    val eventChannel: MutableSharedFlow<CalendarEvent> = MutableSharedFlow()

    val eventFlow: MutableSharedFlow<CalendarEvent> = eventChannel

    override fun getEvents(): SharedFlow<CalendarEvent> {
        return eventFlow
    }

    override fun getUiState(): StateFlow<CalendarPreferenceState> {
        return preferenceStateFlow
    }

    override fun refresh() {
        viewModelScope.launch { requestRefreshLambda(this@CalendarPreferenceViewModel) }
    }

    override fun onEvent(filter: SavedState?) {
        viewModelScope.launch { applyFilterLambda(this@CalendarPreferenceViewModel, filter) }
    }
}
