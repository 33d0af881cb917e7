/*
 * Calendar screen view model that keeps a CalendarUiState2 state flow and an event flow. Each
 * action method launches a top-level suspend function in viewModelScope and passes this instance,
 * so those functions can reach both flows and the injected use cases. Because each call starts its
 * own coroutine, two quick calls may complete out of order. loadInitial is the entry point that
 * starts the long-lived observers. It keeps their jobs so that a later call replaces them instead
 * of adding duplicates.
 */
package app.calendar3

import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import com.lorvarix.library.data.core.calendar.CalendarPreference
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.domain.calendar.GetCalendarMonth
import com.lorvarix.library.domain.calendar.GetCalendarPreference
import com.lorvarix.library.domain.calendar.SetCalendarPreference
import com.lorvarix.library.domain.comic.subscriptions.GetStateSubscriptionsChanged
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionUseCase
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsChangedUseCase
import com.lorvarix.library.domain.user.GetStateUser
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CalendarViewModel2(
    val userState: UserSessionViewModel,
    val getStateUser: GetStateUser,
    val setCalendarPreference: SetCalendarPreference,
    val getCalendarPreference: GetCalendarPreference,
    val getCalendarMonth: GetCalendarMonth,
    val setSubscriptionUseCase: SetSubscriptionUseCase,
    val setSubscriptionsChangedUseCase: SetSubscriptionsChangedUseCase,
    val getStateSubscriptionsChanged: GetStateSubscriptionsChanged
) : CalendarViewModel() {

    /**
     * Starts from the default CalendarUiState2. UserIdCollector reads its state and userId fields,
     * and its copies write userId back.
     */
    val preferenceState: MutableStateFlow<CalendarUiState2> = MutableStateFlow(CalendarUiState2())

    /**
     * Same instance as preferenceState, returned by getUiState.
     */
    val preferenceStateFlow: MutableStateFlow<CalendarUiState2> = preferenceState

    /**
     * No replay or buffer: an event emitted with no collector is dropped, and an emit waits for
     * slow collectors. Only the launched coroutine waits, never the caller.
     */
    val preferenceEvents: MutableSharedFlow<CalendarEvent> = MutableSharedFlow()

    val preferenceEventsFlow: MutableSharedFlow<CalendarEvent> = preferenceEvents

    /**
     * Holds the coroutine running observeLambda. Only loadInitial assigns or cancels it.
     */
    var observeJob: Job? = null

    /**
     * Holds the observeUserStateLambda coroutine started by loadInitial, whose UserIdCollector
     * stores a new user id and emits Reset.
     */
    var fetchJob: Job? = null

    override fun getEvents(): SharedFlow<CalendarEvent> {
        return preferenceEventsFlow
    }

    override fun clearSelection() {
        viewModelScope.launch { clearSelectionLambda(this@CalendarViewModel2) }
    }

    override fun reloadAll() {
        viewModelScope.launch { reloadAllLambda(this@CalendarViewModel2) }
    }

    override fun onSearch(date: String) {
        viewModelScope.launch { onSearchLambda(this@CalendarViewModel2, date) }
    }

    override fun onComicDownload(comic: Comic) {
        viewModelScope.launch { onComicDownloadLambda(this@CalendarViewModel2, comic) }
    }

    override fun onComicSelected(comic: Comic) {
        viewModelScope.launch { onComicSelectedLambda(this@CalendarViewModel2, comic) }
    }

    override fun onQueryChanged(date: String) {
        viewModelScope.launch { onQueryChangedLambda(this@CalendarViewModel2, date) }
    }

    override fun onRefresh() {
        viewModelScope.launch { onRefreshLambda(this@CalendarViewModel2) }
    }

    override fun onBack() {
        viewModelScope.launch { onBackLambda(this@CalendarViewModel2) }
    }

    override fun onTagSelected(date: String) {
        viewModelScope.launch { onTagSelectedLambda(this@CalendarViewModel2, date) }
    }

    override fun onRetry() {
        viewModelScope.launch { onRetryLambda(this@CalendarViewModel2) }
    }

    override fun setPreference(preference: CalendarPreference) {
        viewModelScope.launch { setPreferenceLambda(this@CalendarViewModel2, preference) }
    }

    override fun setMonth(preferenceMonth: CalendarPreference.Month) {
        viewModelScope.launch { setMonthLambda(this@CalendarViewModel2, preferenceMonth) }
    }

    override fun showPreviousMonth() {
        viewModelScope.launch { showPreviousMonthLambda(this@CalendarViewModel2) }
    }

    override fun showNextMonth() {
        viewModelScope.launch { showNextMonthLambda(this@CalendarViewModel2) }
    }

    override fun changeMonth(month: CalendarPreference.Month?) {
        viewModelScope.launch { changeMonthLambda(this@CalendarViewModel2, month) }
    }

    override fun requestData(reason: String?) {
        viewModelScope.launch { requestDataLambda(this@CalendarViewModel2, reason) }
    }

    override fun updatePreference(preference: CalendarPreference?) {
        viewModelScope.launch { updatePreferenceLambda(this@CalendarViewModel2, preference) }
    }

    // Restarts both observers, cancelling any previous ones, then loads the initial data.
    override fun loadInitial() {
        observeJob?.cancel()
        observeJob = viewModelScope.launch { observeLambda(this@CalendarViewModel2) }
        fetchJob?.cancel()
        // UserIdCollector ignores every user until the state field reads
        // CalendarUiState.Initialized, and it ignores null users. A user whose id differs from the
        // stored userId is copied into the state, followed by a Reset event.
        fetchJob = viewModelScope.launch { observeUserStateLambda(this@CalendarViewModel2) }
        // This load is not kept in a job, so calling loadInitial again cancels only the observers;
        // an earlier load may still run alongside the new one.
        viewModelScope.launch { loadInitialLambda(this@CalendarViewModel2) }
    }

    override fun loadNext() {
        viewModelScope.launch { loadNextLambda(this@CalendarViewModel2) }
    }

    override fun markComicRead(comic: Comic) {
        viewModelScope.launch { markComicReadLambda(this@CalendarViewModel2, comic) }
    }

    /**
     * Exposes the mutable preferenceState instance typed as a read-only StateFlow.
     */
    override fun getUiState(): StateFlow<CalendarUiState2> {
        return preferenceStateFlow
    }
}
