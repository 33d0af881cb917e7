package app.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.errorflow.LiveDataHolder
import app.main.AccountAdultSyncCoroutine
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.coin.CoinTypeFilter
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.domain.main.GetStateMainNavigation
import com.lorvarix.library.domain.user.SyncUserAdultPreference
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The Presents tab: the app bar's navigation badge, the signed-in state, the coin type filter the
 * reward list is fetched with, scroll-to-top requests and the reset of the list when the filter
 * changes. It lives in the main activity's ViewModelStore, so the tab and its list fragment share
 * one instance.
 */
class PresentsViewModel(
    private val userViewModel: UserSessionViewModel,
    private val syncUserAdultPreference: SyncUserAdultPreference,
    private val getStateMainNavigation: GetStateMainNavigation,
) : ViewModel(), LiveDataHolder {

    private var navigationJob: Job? = null
    private var syncJob: Job? = null

    /** The last user id (null without a user) and signed-in flag, for setNavigationEnabled. */
    private var userState: Pair<Long?, Boolean>? = null
    private val userChanged = MutableLiveData<Boolean>()
    private val navigation = MutableLiveData<MainNavigation>()
    private val contentReset = MutableLiveData<Boolean>()
    private val scrollToTop = MutableLiveData<Unit>()
    private val coinTypeFilter = MutableLiveData<CoinTypeFilter?>(null)
    private val syncState = MutableLiveData<CoroutineState>()

    fun navigation(): LiveData<MainNavigation> = navigation

    fun userChanged(): LiveData<Boolean> = userChanged

    /** True when the list must be replaced by a fresh one (a new coin type filter). */
    fun contentReset(): LiveData<Boolean> = contentReset

    fun scrollToTop(): LiveData<Unit> = scrollToTop

    /** Null until the tabs select a filter; the list fetches nothing before that. */
    fun coinTypeFilter(): LiveData<CoinTypeFilter?> = coinTypeFilter

    /**
     * Each call replaces the earlier collector, so only one keeps posting navigation states.
     */
    fun fetchNavigation() {
        navigationJob?.cancel()
        navigationJob = viewModelScope.launch {
            getStateMainNavigation.invoke()
                .catch {
                }
                .collect { state ->
                    navigation.postValue(state as MainNavigation)
                }
        }
    }

    /**
     * Posts whether the user changed: always when forced, else when the user id or the signed-in
     * flag differs from the last posted pair (the first call compares against no pair).
     */
    fun setNavigationEnabled(force: Boolean) {
        val userId = userViewModel.getUser()?.id
        val signedIn = userViewModel.accountReader.getAccount() != null
        userChanged.postValue(
            force || userId != userState?.first || userState?.second != signedIn,
        )
        userState = Pair(userId, signedIn)
    }

    /**
     * A filter other than the current one is stored and resets the list, which is then fetched
     * with it; the same filter again changes nothing.
     */
    fun selectFilter(filter: CoinTypeFilter) {
        if (coinTypeFilter.value != filter) {
            coinTypeFilter.value = filter
            contentReset.value = true
        }
    }

    fun requestScrollToTop() {
        scrollToTop.postValue(Unit)
    }

    override fun liveData(): LiveData<CoroutineState> = syncState

    override fun refresh() {
        syncState.postValue(CoroutineState.Success)
    }

    /**
     * Syncs the adult preference of the account; only the latest call keeps running. A finished sync
     * posts Success; a guest, or a failed sync, posts the error for the tab to handle (sign-in, adult
     * authentication).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun handleEvent(event: AccountAdultSyncCoroutine) {
        syncJob?.cancel()
        syncJob = viewModelScope.launch {
            val isGuest = userViewModel.accountReader.getAccount() == null
            flow {
                emit(HttpError.throwHttpErrorForUser(isGuest))
            }
                .flatMapLatest { event.invoke(isGuest, userViewModel.getLegacyUser()) }
                .flatMapLatest { synced -> syncUserAdultPreference.syncUserAdultPreference(synced) }
                .catch { syncState.postValue(CoroutineState.Error(it)) }
                .collect {
                    syncState.postValue(CoroutineState.Success)
                }
        }
    }
}
