/*
 * Holds the main screen's state as LiveData: mutable sources with read-only views, plus
 * CoroutineState triggers that LiveDataUtils.switchMapEvents turns into event streams and map
 * turns into running or success flags. requestOriginals builds a paged originals list through
 * createLiveData and publishes the resulting LiveData through syncResult. handleEvent runs an
 * adult-preference sync as one cancellable job and clears genreLoading when it ends.
 * collectMainNavigation follows the navigation flow, and the end of that flow re-posts to
 * navigationTrigger through refresh, whose event stream is what liveData returns.
 */
package app.main2

import android.icu.util.Calendar
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.deeplink.DeeplinkIntents
import app.errorflow.LiveDataHolder
import app.livedata.LiveDataUtils
import app.livedata.toErrorState
import app.main.AccountAdultSyncCoroutine
import app.original.OriginalFilter
import paging.createLiveData
import app.ui.outcome.BaseViewModel
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.data.core.original.OriginalPreference
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.main.GetStateMainNavigation
import com.lorvarix.library.domain.original.GetOriginals
import com.lorvarix.library.domain.user.SyncUserAdultPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import com.lorvarix.library.data.core.genre.Genre
import episode.state.ComicFeedUpdater
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class MainViewModel(
    val server: ServerProvider,
    val locale: LocaleSettings,
    val userState: UserSessionViewModel,
    private val syncUserAdultPreference: SyncUserAdultPreference,
    val getStateMainNavigation: GetStateMainNavigation,
    private val getGenres: GetGenres,
    private val getOriginals: GetOriginals,
    deeplinkIntents: DeeplinkIntents,
) : BaseViewModel(deeplinkIntents), LiveDataHolder {

    /**
     * The sync launched by handleEvent, kept so the next event can cancel it before starting
     * another.
     */
    private var job: Job? = null

    // The viewer id and adult agreement last recorded by the screen; null makes it reload the filters.
    val genreLoading = MutableLiveData<Pair<Long?, Boolean>?>()
    val genreResult = MutableLiveData<Boolean?>()
    /**
     * These read-only views are casts of the same objects, so writes through the mutable fields
     * show here.
     */
    val genreResultLive = genreResult as LiveData<Boolean?>
    val originalLoading = MutableLiveData<Boolean?>()
    val originalLoadingLive = originalLoading as LiveData<Boolean?>
    val originalResult = MutableLiveData<MainNavigation?>()
    val originalResultLive = originalResult as LiveData<MainNavigation?>

    /**
     * refresh posts Success here, and mainNavigation is its event stream, handed out by liveData.
     */
    @JvmField internal val navigationTrigger = MutableLiveData<CoroutineState>()
    private val mainNavigation = LiveDataUtils.switchMapEvents(navigationTrigger)

    @JvmField val selectedGenres = MutableLiveData<List<OriginalFilter>>(emptyList())
    val selectedGenresLive = selectedGenres as LiveData<List<OriginalFilter>>

    // ISO standard: Monday = 1 ... Sunday = 7
    var dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK).let { day -> (day + 5) % 7 + 1 }

    /**
     * requestOriginals posts Success here when isAdultChecked is true; otherwise it passes this
     * trigger to createLiveData as the refresh event.
     */
    private val dayTrigger = MutableLiveData<CoroutineState>()
    val dayState = LiveDataUtils.switchMapEvents(dayTrigger)
    /**
     * dayTitle and refreshResult: the load is running (the loading indicator, the refresh spinner);
     * dayTitleLive and refreshResultLive: it has succeeded (the list shows).
     */
    val dayTitle = dayTrigger.map { it.isRunning() }
    val dayTitleLive = dayTrigger.map { it.isSuccess() }

    /**
     * Given to createLiveData as its range state; adultStateLive is true only while the state
     * equals Success.
     */
    private val adultTrigger = MutableLiveData<CoroutineState>()
    val adultState = LiveDataUtils.switchMapEvents(adultTrigger)
    val adultStateLive = adultTrigger.map { it == CoroutineState.Success }
    // The error of the range loads (adultTrigger is createLiveData's range state), for the list footer.
    val stateLive = adultTrigger.toErrorState()

    /**
     * Mirrors dayTrigger with the roles reversed in requestOriginals.
     */
    private val refreshTrigger = MutableLiveData<CoroutineState>()
    val refreshState = LiveDataUtils.switchMapEvents(refreshTrigger)
    val refreshResult = refreshTrigger.map { it.isRunning() }
    val refreshResultLive = refreshTrigger.map { it.isSuccess() }
    /**
     * Starts false and is handed to createLiveData with each request.
     */
    val adultChecked = MutableLiveData<Boolean?>(false)
    val adultCheckedLive = adultChecked as LiveData<Boolean?>

    /**
     * Holds the LiveData built by the latest requestOriginals call; switchMapState follows
     * whichever one was posted last.
     */
    private val syncResult = MutableLiveData<LiveData<*>>()
    val syncResultLive = LiveDataUtils.switchMapState(syncResult)

    override fun liveData(): LiveData<*> {
        return mainNavigation
    }

    /**
     * MainNavigationCollector calls this when the navigation flow ends, so each end posts Success
     * to navigationTrigger again.
     */
    override fun refresh() {
        navigationTrigger.postValue(CoroutineState.Success)
    }

    fun requestOriginals(
        scope: LifecycleCoroutineScope,
        preference: OriginalPreference,
        isAdultChecked: Boolean,
    ) {
        // The two triggers swap roles: with isAdultChecked true, dayTrigger gets Success at once
        // and refreshTrigger becomes the refresh event; with false, refreshTrigger gets Success
        // and dayTrigger becomes the refresh event.
        val refreshEvent = when (isAdultChecked) {
            true -> {
                dayTrigger.postValue(CoroutineState.Success)
                refreshTrigger
            }
            false -> {
                refreshTrigger.postValue(CoroutineState.Success)
                dayTrigger
            }
        }
        createLiveData(
            scope,
            refreshEvent,
            adultTrigger,
            adultChecked,
        ) { page, size ->
            // Each page's comics become the list's items (ComicFeedUpdater.mapOriginals), with their genres' labels.
            (getOriginals.getOriginals(preference, page, size) as Flow<PagingResponse<Comic>>).map { response ->
                @Suppress("UNCHECKED_CAST")
                val genres = (getGenres() as Flow<List<Genre>>).catch { emit(emptyList()) }.first()
                // Genres are fetched again for each page response; a failing genre flow falls back
                // to an empty list, so the page still maps.
                ComicFeedUpdater.mapOriginals(this, response, genres)
            }
        }.let(syncResult::postValue)
    }

    /**
     * dayOfWeek indexes selectedGenres: Calendar gives Sunday as 1 and Monday as 2, so Sunday
     * becomes (1+5)%7+1 = 7 and Monday (2+5)%7+1 = 1. The result is null when the list is too
     * short, for example index 7 needs eight filters.
     */
    fun getTodayGenre() = selectedGenres.value?.getOrNull(dayOfWeek)

    /** Builds one filter per OriginalPreference.Filter, titled by keys, into selectedGenres. */
    fun prepareFilter(keys: Array<String>) {
        // Runs the loader in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(block = PreferenceFilterLoader(null, this, keys) as suspend CoroutineScope.() -> Unit)
    }

    /** Follows the main navigation state into originalResult (MainNavigationCollector). */
    fun collectMainNavigation() {
        // Cancelling viewModelScope also reaches onCompletion in the collector, so refresh runs
        // then too.
        viewModelScope.launch { with(MainNavigationCollector(this@MainViewModel)) { invoke() } }
    }

    override fun handleEvent(event: AccountAdultSyncCoroutine) {
        // a new sync replaces the one still running
        job?.cancel()
        // One value from HttpError.throwHttpErrorForUser is computed on the main dispatcher, then
        // replaced by the event's flow for the legacy user, then by the sync call; flatMapLatest
        // drops an inner flow once a newer upstream value arrives.
        job = viewModelScope.launch {
            // Read once at launch, so the check and the event get the same flag even if userState
            // changes during the sync.
            val isPreferenceDisabled = !userState.isAdult
            flow {
                emit(
                    HttpError.throwHttpErrorForUser(
                        isPreferenceDisabled,
                        userState.authToken.isClient,
                        userState.isAdult,
                    )
                )
            }.flowOn(Dispatchers.Main)
                .flatMapLatest { event(isPreferenceDisabled, userState.getLegacyUser()) }
                .flatMapLatest { value -> syncUserAdultPreference.syncUserAdultPreference(value) }
                // A finished sync clears the recorded pair, so the screen reloads its filters.
                .onCompletion { genreLoading.postValue(null) }
                .collect(MainEventCollector(this@MainViewModel, 1))
        }
    }
}
