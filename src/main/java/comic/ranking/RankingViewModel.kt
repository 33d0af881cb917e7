/*
 * Drives the ranking screen through three outputs: a state flow of RankingUiState2 (tab, years,
 * year, genre chips, status and errors), a one-shot stream of RankingEvent, and a paged list of
 * ranking items. Each method launches in viewModelScope and changes state by copying uiStateFlow's
 * current value. The list comes from the replayed actions flow: flatMapLatest turns its latest
 * RankingAction into PagingData, which is cached in viewModelScope. selectGenre links state to the
 * list by marking the chosen chip, emitting GenreIdReady and then a Select action that builds a
 * Pager over RankingPagingSource. Helpers such as TabsInitializer, YearSelector and
 * RankingEventCollector receive this ViewModel itself and work on its flows.
 */
package comic.ranking

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.auth4.UserSessionViewModel
import app.lorvarix.common.LocaleSettings
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.ranking.RankingTab
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.ranking.GetRanking
import com.lorvarix.library.domain.ranking.GetRankingPreference
import com.lorvarix.library.domain.ranking.GetRankingYears
import com.lorvarix.library.domain.ranking.SetRankingPreference
import com.lorvarix.library.domain.user.genre.SyncUserGenres
import app.artist3.getAppLaunchTime
import app.chips.ChipModel
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The session supplies the user id and auth token, and the locale's language picks the language of
 * the years.
 */
class RankingViewModel(
    @JvmField internal val userState: UserSessionViewModel,
    private val locale: LocaleSettings,
    val setRankingPreference: SetRankingPreference,
    internal val getRankingPreference: GetRankingPreference,
    private val syncUserGenres: SyncUserGenres,
    private val getRankingYears: GetRankingYears,
    private val getGenres: GetGenres,
    val getRanking: GetRanking
) : RankingViewModel2() {
    /**
     * The latest action is replayed, so one emitted before pagingData's collection has reached
     * this flow (it subscribes a moment after the screen starts collecting) still pages the list.
     */
    private val actions = MutableSharedFlow<RankingAction>(replay = 1)
    /**
     * flatMapLatest cancels the previous action's flow when a new action arrives, so an older
     * Pager stops loading. LoadGenres and LoadTab clear the list while loading, and cachedIn
     * shares the latest paging data among collectors for the ViewModel's lifetime.
     */
    val pagingData = actions.flatMapLatest { action ->
        when (action) {
            is RankingAction.LoadYears -> {
                flow {
                    // Emits one page holding only the given year; a null year gives an empty page.
                    emit(PagingData.from(listOfNotNull(action.year)))
                }
            }

            is RankingAction.LoadGenres,
            is RankingAction.LoadTab -> flowOf(PagingData.empty())

            is RankingAction.Select -> {
                // With no genres there is nothing for genres[index] to pick, so the list stays
                // empty instead of building a Pager.
                if (action.genres.isEmpty()) {
                    flowOf(PagingData.empty())
                } else {
                    // The first load is one page, for example 20 items with PAGE_SIZE. The factory
                    // builds a fresh source on each invalidation, each time with this same
                    // action's tab, genre, year and user.
                    Pager(
                        config = PagingConfig(
                            pageSize = action.pageSize,
                            initialLoadSize = action.pageSize,
                            enablePlaceholders = false
                        ),
                        pagingSourceFactory = {
                            RankingPagingSource(
                                tab = action.tab,
                                genre = action.genres[action.index],
                                year = action.year,
                                userId = action.userId,
                                getRanking = getRanking
                            )
                        }
                    ).flow
                }
            }
        }
    }.cachedIn(viewModelScope)

    internal val uiStateFlow = MutableStateFlow(RankingUiState2())
    val publicUiState: StateFlow<RankingUiState2> = uiStateFlow
    override fun getUiState() = publicUiState
    /**
     * No replay or buffer: an event sent while nothing collects is dropped, and emit waits until
     * every collector has taken it.
     */
    internal val effectChannel = MutableSharedFlow<RankingEvent>()
    val publicEvents: SharedFlow<RankingEvent> = effectChannel
    override fun getEvents() = publicEvents
    override fun getRankingItems() = pagingData

    /**
     * TabsInitializer runs in the same coroutine, so it starts only after the list has been
     * cleared by LoadTab.
     */
    fun loadTabs() {
        viewModelScope.launch {
            actions.emit(RankingAction.LoadTab)
            TabsInitializer(this@RankingViewModel).run()
        }
    }

    /** The tab once the tabs are loaded: the given one (saved as the preference), else the saved preference. */
    fun loadTab(tab: RankingTab?) {
        viewModelScope.launch { TabLoader(tab, this@RankingViewModel).run() }
    }

    override fun loadGenres() {
        viewModelScope.launch {
            actions.emit(RankingAction.LoadGenres)
            // This version loads its genre chips itself: a failed or empty genre list is the
            // GenresError state; otherwise the first chip is selected and GenresLoaded follows the
            // state update (the screen then selects its genre).
            @Suppress("UNCHECKED_CAST")
            val genres = (getGenres() as Flow<List<Genre>?>).catch { emit(null) }.firstOrNull()
            // Null covers a failed flow, a flow that emitted nothing and a null list; an empty
            // list is treated the same way.
            if (genres.isNullOrEmpty()) {
                uiStateFlow.emit(
                    uiStateFlow.value.copy(
                        state = RankingUiState.GenresError,
                        genres = null,
                        genresError = IllegalStateException("Genres is empty."),
                    )
                )
                return@launch
            }
            // For three genres the selected flags come out true, false, false. Each chip keeps its
            // Genre as data, whose id selectGenre matches against.
            uiStateFlow.emit(
                uiStateFlow.value.copy(
                    state = RankingUiState.GenresInitializing,
                    genres = genres.mapIndexed { index, genre -> ChipModel(genre.label, null, index == 0, genre) },
                    genresError = null,
                )
            )
            effectChannel.emit(GenresLoaded)
        }
    }

    /**
     * Only sends the event; neither the state nor the list changes here.
     */
    fun changeGenre(genreId: String) {
        viewModelScope.launch {
            effectChannel.emit(GenreIdChange(genreId))
        }
    }

    override fun retry() {
        viewModelScope.launch {
            // Picks the step from the current status: tab initializing reruns loadTabs, a years
            // error reloads with the stored year, and a genres error reloads genres. Any other
            // status does nothing.
            when (uiStateFlow.value.state) {
                RankingUiState.TabsInitializing -> loadTabs()
                RankingUiState.YearsError -> loadYears(uiStateFlow.value.year)
                RankingUiState.GenresError -> loadGenres()
                else -> Unit
            }
        }
    }

    /**
     * Only sets the status; the list is not reloaded here.
     */
    override fun refresh() {
        viewModelScope.launch {
            uiStateFlow.emit(uiStateFlow.value.copy(state = RankingUiState.Refreshing))
        }
    }

    fun changeTab(tab: RankingTab?) {
        // A listed tab other than the current one is saved as the preference, set and sent as TabChange.
        if (tab != null) {
            // RankingTabSelector is passed as the coroutine's block; a null tab launches nothing.
            viewModelScope.launch(block = RankingTabSelector(tab, this))
        }
    }

    override fun selectYear(year: String?) {
        viewModelScope.launch {
            // A null year is passed on as an empty string.
            YearSelector(this@RankingViewModel, year ?: "").run()
        }
    }

    override fun clearState() {
        viewModelScope.launch {
            // Replaces the whole state, resetting tab, year, genres, status and errors to their
            // defaults at once.
            uiStateFlow.emit(RankingUiState2())
        }
    }

    fun openYears() {
        viewModelScope.launch {
            val year = uiStateFlow.value.year
            // YearShow needs a year, so without one nothing is sent.
            if (year != null) {
                effectChannel.emit(YearShow(year))
            }
        }
    }

    fun showYearsError() {
        viewModelScope.launch {
            // Outside the YearsError status the call sends nothing.
            if (uiStateFlow.value.state == RankingUiState.YearsError) {
                effectChannel.emit(ShowYearsError)
            }
        }
    }

    override fun selectGenre(genreId: String?) {
        viewModelScope.launch {
            val genres = uiStateFlow.value.genres
            // Without an explicit id the first genre is selected
            val selectedId = genreId ?: genres?.firstOrNull()?.data?.id ?: return@launch
            // current is read before the chip update. The Select below takes its tab and year from
            // current, but takes the chips from a fresh read that includes the new selection.
            val current = uiStateFlow.value
            uiStateFlow.emit(
                current.copy(
                    genres = genres?.map { chip ->
                        chip.copy(selected = chip.data?.id == selectedId)
                    }
                )
            )
            // Sent even when selectedId matches no chip, in which case every chip ends up
            // unselected.
            effectChannel.emit(GenreIdReady(selectedId))
            // The list: one ranking page source for the tab (Realtime until one is chosen), the
            // selected genre chip and the year.
            val selected = uiStateFlow.value.genres ?: return@launch
            // indexOfFirst gives -1 for an id matching no chip, which coerceAtLeast turns into 0,
            // so the first genre is paged. With chips A and B and B's id, the index is 1. The user
            // id is null without a logged-in user.
            actions.emit(
                RankingAction.Select(
                    current.tab ?: RankingTab.Realtime,
                    selected,
                    selected.indexOfFirst { it.data?.id == selectedId }.coerceAtLeast(0),
                    current.year,
                    userState.getLegacyUser()?.id,
                    PAGE_SIZE
                )
            )
        }
    }

    override fun setUiState(state: RankingUiState) {
        viewModelScope.launch {
            // Only the general statuses are applied. The tab, years and genres statuses and Error
            // are ignored by this method.
            when (state) {
                RankingUiState.TabsInitializing,
                RankingUiState.YearsInitializing,
                RankingUiState.YearsError,
                RankingUiState.GenresInitializing,
                RankingUiState.GenresError,
                RankingUiState.Error -> Unit

                RankingUiState.Refreshing,
                RankingUiState.Initializing,
                RankingUiState.Initialized,
                RankingUiState.Empty ->
                    uiStateFlow.emit(uiStateFlow.value.copy(state = state))
            }
        }
    }

    /**
     * Keeps every other field; clearError later removes the error but leaves the Error status.
     */
    override fun onError(error: Throwable) {
        viewModelScope.launch {
            uiStateFlow.emit(uiStateFlow.value.copy(state = RankingUiState.Error, error = error))
        }
    }

    /**
     * Only stores the tab; no preference is saved and no TabChange is sent.
     */
    override fun selectTab(tab: RankingTab?) {
        viewModelScope.launch {
            uiStateFlow.emit(uiStateFlow.value.copy(tab = tab))
        }
    }

    fun clearError() {
        viewModelScope.launch {
            uiStateFlow.emit(uiStateFlow.value.copy(error = null))
        }
    }

    override fun loadYears(year: String?) {
        viewModelScope.launch {
            // The annual tab asks for its years (in the app's language); the other tabs have none.
            @Suppress("UNCHECKED_CAST")
            val years = if (uiStateFlow.value.tab == RankingTab.Annual) {
                getRankingYears.getRankingYears(locale.language) as Flow<List<String>>
            } else {
                flowOf(emptyList())
            }
            // A failing years flow ends collection with YearsError and clears years and year.
            // catch handles only failures upstream of it, not those thrown inside
            // RankingEventCollector, which receives each emitted list.
            years.catch { error ->
                uiStateFlow.emit(uiStateFlow.value.copy(state = RankingUiState.YearsError, years = null, yearsError = error, year = null))
            }.collect(RankingEventCollector(this@RankingViewModel, 2))
        }
    }

    fun setRefreshing(refreshing: Boolean) {
        viewModelScope.launch {
            // true gives Refreshing and false gives Initialized.
            val state = if (refreshing) RankingUiState.Refreshing else RankingUiState.Initialized
            uiStateFlow.emit(uiStateFlow.value.copy(state = state))
        }
    }

    fun syncGenres(userId: Long, genreId: String?) {
        viewModelScope.launch {
            // Waits for the sync flow to complete. Cancellation is rethrown so the coroutine still
            // stops, while any other failure ends the call without selecting a genre.
            try {
                syncUserGenres.syncUserGenres(userState.authToken, userId, userState.application.getAppLaunchTime()).collect()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@launch
            }
            // Runs only after a successful sync. A null genreId selects the first chip.
            selectGenre(genreId)
        }
    }

    fun initialize() {
        viewModelScope.launch {
            uiStateFlow.emit(uiStateFlow.value.copy(state = RankingUiState.Initializing))
        }
    }

    override fun openComic(comic: Comic) {
        viewModelScope.launch {
            // Only sends the event; state and list stay as they are.
            effectChannel.emit(ComicSelect(comic))
        }
    }

    private companion object {
        /** Ranking items per page (and in the first load). */
        const val PAGE_SIZE = 20
    }
}
