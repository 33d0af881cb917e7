/*
 * Keeps the calendar screen's state in one StateFlow of CalendarUiState and turns snapshots of it
 * into a paged comic list. Each action launches a coroutine in viewModelScope that copies the
 * current value with one or two fields changed and emits it, and the consume methods set a field
 * back to null once it is handled. Sending a snapshot into _comicEvents starts a new Pager. start
 * must run to begin the user and subscription watchers and the first load, and selected comics
 * leave through uiEvents.
 */
package app.calendar4

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.auth4.UserSessionViewModel
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.calendar.CalendarPreference
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.domain.calendar.GetCalendar
import com.lorvarix.library.domain.calendar.GetCalendarPreference
import com.lorvarix.library.domain.calendar.SetCalendarPreference
import com.lorvarix.library.domain.comic.subscriptions.GetStateSubscriptionsChanged
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionUseCase
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsChangedUseCase
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.user.GetStateUser
import com.lorvarix.library.domain.user.genre.SyncUserGenres
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import paging.ComicPagingSource

class CalendarViewModel(
    val userState: UserSessionViewModel,
    private val getStateUser: GetStateUser,
    private val setCalendarPreference: SetCalendarPreference,
    private val getCalendarPreference: GetCalendarPreference,
    private val syncUserGenres: SyncUserGenres,
    private val getGenres: GetGenres,
    val getCalendar: GetCalendar,
    val setSubscriptionUseCase: SetSubscriptionUseCase,
    val setSubscriptionsChangedUseCase: SetSubscriptionsChangedUseCase,
    val getStateSubscriptionsChanged: GetStateSubscriptionsChanged
) : CalendarInputSink() {

    private var startJob: Job? = null
    private var filterJob: Job? = null

    /**
     * Has no replay, so a snapshot sent while comics has no collector is lost, and the list loads
     * only for snapshots emitted after collection starts.
     */
    private val _comicEvents = MutableSharedFlow<CalendarUiState>()
    /**
     * flatMapLatest cancels the previous Pager's flow for each new snapshot, and cachedIn keeps
     * the loaded pages in viewModelScope so a new collector of comics gets them without reloading.
     */
    override val comics: Flow<PagingData<Comic>> = _comicEvents
        .flatMapLatest {
            // FlowFactory reads the snapshot in uiStateFlow (date, genre) for each page
            // (ExploreComicsFetcher's calendar kind calls getCalendar with it).
            Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false)) {
                ComicPagingSource(FlowFactory(this) as (Int, Int) -> Flow<PagingResponse<Comic>?>)
            }.flow
        }.cachedIn(viewModelScope)

    @JvmField val uiStateFlow = MutableStateFlow(CalendarUiState())
    override val uiState: StateFlow<CalendarUiState> = uiStateFlow

    /**
     * One-shot screen events the calendar steps emit; no replay, so an event sent while nothing
     * collects is dropped.
     */
    val effectChannel = MutableSharedFlow<ComicUiEvent>()

    private val _uiEvents = MutableSharedFlow<Comic>()
    override val uiEvents: SharedFlow<Comic> = _uiEvents

    // Restarts both long-running collectors, cancelling the previous ones first.
    override fun start() {
        startJob?.cancel()
        startJob = viewModelScope.launch {
            // Each user-state emission only marks refresh as true, and the screen clears it with
            // refreshConsume; a second emission before that clearing changes nothing.
            getStateUser().collect {
                uiStateFlow.emit(uiStateFlow.value.copy(refresh = true))
            }
        }
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            getStateSubscriptionsChanged().collect {
                uiStateFlow.emit(uiStateFlow.value.copy(refresh = true))
            }
        }
        // Sends the current snapshot so a Pager is built for the first load.
        viewModelScope.launch {
            _comicEvents.emit(uiStateFlow.value)
        }
    }

    override fun preferenceSelect(preference: CalendarPreference) {
        viewModelScope.launch {
            // collect runs the save flow to completion before the state changes; if it throws, the
            // coroutine ends and preference keeps its old value.
            setCalendarPreference.setCalendarPreference(preference).collect()
            uiStateFlow.emit(uiStateFlow.value.copy(preference = preference))
        }
    }

    override fun genreSelect(genreId: String?) {
        viewModelScope.launch {
            uiStateFlow.emit(uiStateFlow.value.copy(genreId = genreId))
        }
    }

    override fun stateChange(state: ScreenState) {
        viewModelScope.launch {
            uiStateFlow.emit(uiStateFlow.value.copy(state = state))
        }
    }

    override fun comicSubscribe(comic: Comic) {
        viewModelScope.launch {
            uiStateFlow.emit(uiStateFlow.value.copy(subscriptionComic = comic))
        }
    }

    override fun comicSelected(comic: Comic) {
        viewModelScope.launch {
            _uiEvents.emit(comic)
        }
    }

    override fun refresh() {
        viewModelScope.launch {
            // The copy with refresh set to true goes only to the pager, and uiStateFlow keeps its
            // own refresh value.
            _comicEvents.emit(uiStateFlow.value.copy(refresh = true))
        }
    }

    override fun retry() {
        viewModelScope.launch {
            // SharedFlow does not drop repeats, so sending an unchanged snapshot still replaces
            // the Pager and reloads from the start.
            _comicEvents.emit(uiStateFlow.value)
        }
    }

    override fun errorConsume() {
        viewModelScope.launch {
            uiStateFlow.emit(uiStateFlow.value.copy(error = null))
        }
    }

    override fun comicUnsubscribe(comic: Comic) {
        viewModelScope.launch {
            // Clears the pending subscription only when it equals the unsubscribed comic, so
            // unsubscribing a different comic leaves it in place.
            if (uiStateFlow.value.subscriptionComic == comic) {
                uiStateFlow.emit(uiStateFlow.value.copy(subscriptionComic = null))
            }
        }
    }

    override fun genresErrorConsume() {
        viewModelScope.launch {
            uiStateFlow.emit(uiStateFlow.value.copy(genresError = null))
        }
    }

    override fun refreshConsume() {
        viewModelScope.launch {
            uiStateFlow.emit(uiStateFlow.value.copy(refresh = null))
        }
    }

    override fun subscriptionComicConsume() {
        viewModelScope.launch {
            uiStateFlow.emit(uiStateFlow.value.copy(subscriptionComic = null))
        }
    }

    override fun dateSelect(date: String?) {
        viewModelScope.launch {
            uiStateFlow.emit(uiStateFlow.value.copy(date = date))
        }
    }

    override fun errorOccur(error: Throwable) {
        viewModelScope.launch {
            uiStateFlow.emit(uiStateFlow.value.copy(error = error))
        }
    }

    override fun preferenceChange(preference: CalendarPreference?) {
        viewModelScope.launch {
            uiStateFlow.emit(uiStateFlow.value.copy(preference = preference))
        }
    }

    override fun refreshChange(refresh: Boolean) {
        viewModelScope.launch {
            uiStateFlow.emit(uiStateFlow.value.copy(refresh = refresh))
        }
    }

    override fun userChange(userId: Long, date: String?) {
        viewModelScope.launch {
            // Both fields go in one emission, so collectors never see the new userId paired with
            // the previous date.
            uiStateFlow.emit(uiStateFlow.value.copy(userId = userId, date = date))
        }
    }

    companion object {
        /**
         * initialLoadSize equals pageSize here, so the first load asks for 20 items rather than
         * Paging's default of three pages, which is 60.
         */
        private const val PAGE_SIZE = 20
    }
}
