/*
 * Connects the calendar preference use cases to a UI state flow and a separate event flow.
 * reloadAll and setFilter each launch a coroutine in viewModelScope that collects a preference
 * flow. Each emitted preference is copied into mutableUiState while the other fields are kept.
 * toggleFilter sends a PreferenceFilterChange carrying the current preference on the events flow,
 * and does nothing until some preference has been stored.
 */
package app.calendar3

import androidx.lifecycle.viewModelScope
import com.lorvarix.library.data.core.calendar.CalendarPreference
import com.lorvarix.library.domain.calendar.GetCalendarPreference
import com.lorvarix.library.domain.calendar.SetCalendarPreference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CalendarPreferenceViewModel2(
    val setPreference: SetCalendarPreference,
    val getPreference:  GetCalendarPreference,
) : FilterViewModel() {

    val mutableUiState = MutableStateFlow(UiModel(null,null))
    private val uiState = mutableUiState
    /**
     * Built with no replay or buffer, so events emitted while nothing is collecting are dropped
     * and not delivered later.
     */
    private val mutableEvents = MutableSharedFlow<Any>()
    private val events = mutableEvents

    override fun reloadAll() {
        viewModelScope.launch {
            getPreference()
                .collect { preference ->
                    mutableUiState.emit(mutableUiState.value.copy(preference = preference as CalendarPreference?))
                }
        }
    }

    override fun getEvents() = events
    override fun getUiState() = uiState
    override fun setFilter(filter: CalendarPreference.Filter) : Unit = run{
        viewModelScope.launch {
            setPreference.setCalendarPreference(CalendarPreference(filter)).collect { preference ->
                mutableUiState.emit(mutableUiState.value.copy(preference = preference as CalendarPreference?))
            }
        }
    }

    override fun toggleFilter() : Unit = run{

        viewModelScope.launch {

            mutableUiState.value.preference?.let { preference ->
                mutableEvents.emit(PreferenceFilterChange(preference))
            }
        }

    }
}
