/*
 * Home-screen view model. It holds the section list in both a StateFlow and a LiveData (both
 * filled by buildHomeItems) and exposes loading and error flags derived from one CoroutineState
 * source. combinedLiveData joins the item list with the refresh flag. postUserState compares the
 * current user id and adult flag with the last ones it posted, to tell whether a reload is needed.
 * syncComics and handleEvent each cancel their own previous job before starting, so only one
 * content sync and one adult sync run at a time. Completion is reported through liveData(), fed by
 * refresh and fetchHome.
 */
package app.home5

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.deeplink.DeeplinkIntents
import app.livedata.LiveDataUtils
import app.lorvarix.common.LocaleSettings
import app.main.AccountAdultSyncCoroutine
import app.errorflow.LiveDataHolder
import app.ui.outcome.BaseViewModel
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.comic.episode.RemoveComicEpisode
import com.lorvarix.library.domain.comic.recents.SetRecentsChanged
import com.lorvarix.library.domain.comic.recents.SetRecentsPreference
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionUseCase
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsChangedUseCase
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsPreference
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.home.GetHomeComicComingSoonUseCase
import com.lorvarix.library.domain.home.GetHomeComicNew
import com.lorvarix.library.domain.home.GetHomeComicOriginal
import com.lorvarix.library.domain.home.GetHomeComicScheduledLatest
import com.lorvarix.library.domain.home.GetHomeContents
import com.lorvarix.library.domain.home.GetHomeCurations
import com.lorvarix.library.domain.home.GetHomeProductsLorvarix
import com.lorvarix.library.domain.home.GetHomeRecents
import com.lorvarix.library.domain.home.GetHomeRecommendedTagsUseCase
import com.lorvarix.library.domain.home.GetHomeSubscriptions
import com.lorvarix.library.domain.main.GetStateMainNavigation
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.domain.ranking.GetRankingSection
import com.lorvarix.library.domain.ranking.SetRankingPreference
import com.lorvarix.library.domain.user.SyncUserAdultPreference
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope

/**
 * Dependencies are internal so the extension functions in this module, such as buildHomeItems and
 * the collectors, can call them.
 */
class HomeViewModel(
    intent: DeeplinkIntents,
    internal val locale: LocaleSettings,
    @JvmField internal val userState: UserSessionViewModel,
    @JvmField internal val syncUserAdultPreference: SyncUserAdultPreference,
    internal val getStateMainNavigation: GetStateMainNavigation,
    internal val getHomeContents: GetHomeContents,
    internal val getHomeCurations: GetHomeCurations,
    internal val removeComicEpisode: RemoveComicEpisode,
    internal val getHomeComicNew: GetHomeComicNew,
    internal val getHomeComicScheduledLatest: GetHomeComicScheduledLatest,
    internal val getHomeComicComingSoonUseCase: GetHomeComicComingSoonUseCase,
    internal val setSubscriptionUseCase: SetSubscriptionUseCase,
    internal val setSubscriptionsChanged: SetSubscriptionsChangedUseCase,
    internal val getHomeComicOriginal: GetHomeComicOriginal,
    internal val getHomeProductsLorvarix: GetHomeProductsLorvarix,
    internal val getHomeRecents: GetHomeRecents,
    internal val setRecentsPreference: SetRecentsPreference,
    internal val setRecentsChanged: SetRecentsChanged,
    internal val getHomeRecommendedTagsUseCase: GetHomeRecommendedTagsUseCase,
    internal val getHomeSubscriptions: GetHomeSubscriptions,
    internal val setSubscriptionsPreference: SetSubscriptionsPreference,
    internal val getRankingSection: GetRankingSection,
    internal val setRankingPreference: SetRankingPreference,
    internal val getGenres: GetGenres,
) : BaseViewModel(intent), LiveDataHolder {

    // Job of the currently running syncComics scope, kept so the next call can cancel it.
    internal var updateJob: Job? = null

    @JvmField
    val navigationLiveData = MutableLiveData<MainNavigation>()

    // Last posted pair of legacy user id (null when there is none) and adult flag.
    private val userLiveData = MutableLiveData<Pair<Long?, Boolean>>()
    private val refreshRequiredLiveData = MutableLiveData<Boolean>()
    val refreshRequiredView = refreshRequiredLiveData as LiveData<Boolean>
    // Posts true when logging out; otherwise posts true when the id or the adult flag differs from
    // the last pair. For example, a last pair of (42, false) and a current pair of (42, true)
    // gives true. On the first call no pair exists yet, so value?.second is null and the result is
    // true. postValue delivers later on the main thread, so the comparison sees only pairs already
    // delivered.
    fun postUserState(isLogoutProcess: Boolean) {
        val authId = userState.getLegacyUser()?.id
        val authAdult = userState.isAdult
        refreshRequiredLiveData.postValue(
            if (isLogoutProcess) true else authId != userLiveData.value?.first || userLiveData.value?.second != authAdult
        )
        userLiveData.postValue(Pair(authId, authAdult))
    }

    // Starts empty; buildHomeItems replaces the whole list.
    internal val itemsState = MutableStateFlow<List<Any>>(emptyList())
    internal val itemsFlow = itemsState.asStateFlow()

    @JvmField internal val rawStateLiveData = MutableLiveData<CoroutineState>()
    val state: LiveData<CoroutineState> = LiveDataUtils.expose(rawStateLiveData)

    // Both flags follow the same state: Start means loading and Error means error; any other state
    // makes both false.
    val isLoading: LiveData<Boolean> = rawStateLiveData.map { it is CoroutineState.Start }

    val isError: LiveData<Boolean> = rawStateLiveData.map { it is CoroutineState.Error }

    @JvmField internal val itemsLiveData = MutableLiveData<List<Any>>()
    val items = itemsLiveData as LiveData<List<Any>>

    // True while a refresh is in progress; it starts false.
    @JvmField internal val isRefreshing = MutableLiveData(false)

    // Recomputed whenever either source changes: true only when not refreshing and the list has
    // items. While no list has been set yet, itemsLiveData.value is null, so the result is false.
    val combinedLiveData = MediatorLiveData<Boolean>().apply {
        addSource(items) {
            this.value = isRefreshing.value != true &&
                it.isNotEmpty()
        }
        addSource(isRefreshing) {
            this.value = it != true &&
                itemsLiveData.value?.isNotEmpty() == true
        }
    }

    init {
        MutableLiveData(0)
    }

    // With the default of no replay, values emitted while nothing collects are not kept.
    internal val eventState = MutableSharedFlow<Any>()
    internal val eventFlow = eventState.asSharedFlow()

    private val actionLiveData = MutableLiveData<Any>()
    val action = actionLiveData as LiveData<Any>

    // Source of liveData(); refresh and a successful fetchHome post Success here.
    @JvmField internal val completionLiveData = MutableLiveData<CoroutineState>()
    private val completionState: LiveData<CoroutineState> = LiveDataUtils.expose(completionLiveData)

    override fun liveData(): LiveData<CoroutineState> {
        return completionState
    }

    // Reports Success straight away without loading anything.
    override fun refresh() {
        completionLiveData.postValue(CoroutineState.Success)
    }

    // Job of the running fetchHome, replaced by each handleEvent.
    var refreshJob: Job? = null

    /**
     * Loads the home sections again from the server (a ComicSyncClick). A sync still running is
     * cancelled first; the sections arrive through HomeContentsCollector as on any load.
     */
    suspend fun syncComics() {
        // The previous sync is cancelled before the new one records its job.
        updateJob?.cancel()
        // The job of this coroutineScope is stored, so a later call cancels everything started
        // inside it. The call returns only after all of that work ends.
        coroutineScope {
            updateJob = coroutineContext[Job]
            ContentCollectLambda(this@HomeViewModel, true)(this)
        }
    }

    // The latest event wins: a fetch still running for an earlier event is cancelled.
    override fun handleEvent(event: AccountAdultSyncCoroutine) {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            fetchHome(event)
        }
    }

    /**
     * Syncs the adult setting (the account first, through [sync], then the server's user
     * preference) and posts Success to liveData() when the sync went through, as the other main
     * tabs' view models do. A failed sync posts nothing.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun fetchHome(sync: AccountAdultSyncCoroutine) {
        // Read once so the error check and the sync see the same guest flag.
        val isGuest = userState.accountReader.getAccount() == null
        // flowOn applies only to this emitting block; the flatMapLatest stages and collect run in
        // the caller's context. catch sits after both stages, so an error thrown by the check or
        // by either sync ends the flow quietly. Success is posted for each value the preference
        // sync emits.
        flow {
            emit(HttpError.throwHttpErrorForUser(isGuest, userState.authToken.isClient, userState.isAdult))
        }.flowOn(Dispatchers.Main)
            .flatMapLatest { sync.invoke(isGuest, userState.getLegacyUser()) }
            .flatMapLatest { synced -> syncUserAdultPreference.syncUserAdultPreference(synced) }
            .catch { }
            .collect { completionLiveData.postValue(CoroutineState.Success) }
    }

}
