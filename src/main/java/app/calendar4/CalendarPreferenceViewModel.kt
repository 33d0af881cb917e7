/*
 * Loads and saves the calendar filter preference behind a filter screen. clearFilter reads the
 * stored preference into stateFlow through a kind-0 PreferenceCollector. applyFilter saves a
 * changed filter and hands the saved preference to a kind-1 collector, which updates stateFlow and
 * emits a PreferenceFilterChange on mutableEvents. applyFilter needs a loaded preference, so it
 * does nothing until clearFilter has put one into stateFlow.
 */
package app.calendar4

import androidx.lifecycle.viewModelScope
import app.pribeto.StepSuspendLambda
import com.lorvarix.library.data.core.calendar.CalendarPreference
import com.lorvarix.library.domain.calendar.GetCalendarPreference
import com.lorvarix.library.domain.calendar.SetCalendarPreference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CalendarPreferenceViewModel(
    private val setCalendarPreference: SetCalendarPreference,
    private val getCalendarPreference: GetCalendarPreference
) : FilterViewModel() {

    /**
     * Starts with no load state and no preference; state is the same object under a second name.
     */
    public val stateFlow: MutableStateFlow<UiModel> = MutableStateFlow(UiModel(null, null))
    public val state: MutableStateFlow<UiModel> = stateFlow
    /**
     * With no replay, an event emitted while nothing collects is dropped.
     */
    public val mutableEvents: MutableSharedFlow<Any> = MutableSharedFlow()
    public val eventFlow: MutableSharedFlow<Any> = mutableEvents

    override fun clearFilter() {
        viewModelScope.launch {
            getCalendarPreference().catch {
                // A failed load still marks the screen initialized, with a default preference.
                stateFlow.emit(UiModel(LoadState2.Initialized, CalendarPreference()))
            }.collect(PreferenceCollector(0, this@CalendarPreferenceViewModel) as FlowCollector<Any?>)
        }
    }

    override fun getFilters(): SharedFlow<Any?> {
        return eventFlow
    }

    override fun getFilterEvents(): StateFlow<*> {
        return state
    }

    override fun applyFilter(filter: CalendarPreference.Filter) {
        viewModelScope.launch {
            val preference = stateFlow.value.preference
            if (preference != null) {
                // This is a reference comparison, so an equal but distinct filter object is still
                // saved.
                if (preference.filter !== filter) {
                    setCalendarPreference.setCalendarPreference(preference.copy(filter))
                        .catch(StepSuspendLambda(3, 1, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                        .collect(PreferenceCollector(1, this@CalendarPreferenceViewModel) as FlowCollector<Any?>)
                }
            }
        }
    }

    override fun reset() {
        viewModelScope.launch {
            mutableEvents.emit(ResetEvent)
        }
    }
}
