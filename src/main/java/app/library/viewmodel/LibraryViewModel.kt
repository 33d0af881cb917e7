/*
 * Library screen view model that turns user-session reads and domain-layer flows into LiveData the
 * screen observes. refreshUserState compares the current user id and account presence with the
 * last stored pair and posts whether they changed. handleEvent chains an account check, the
 * supplied sync callback and the adult-preference sync, then posts Success to the state behind
 * liveData(). The observe methods copy navigation state and library preference into their own
 * LiveData, and setLibraryPreference writes a new preference. Every write uses postValue, so
 * observers get values on the main thread, and several quick posts can arrive as one.
 */
package app.library.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.livedata.LiveDataUtils
import app.main.AccountAdultSyncCoroutine
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.library.LibraryPreference
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.domain.comic.library.GetStateLibraryPreference
import com.lorvarix.library.domain.comic.library.SetLibraryPreference
import com.lorvarix.library.domain.main.GetStateMainNavigation
import com.lorvarix.library.domain.user.SyncUserAdultPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class LibraryViewModel(
    private val userViewModel: UserSessionViewModel,
    private val syncUserAdultPreference: SyncUserAdultPreference,
    private val getStateMainNavigation: GetStateMainNavigation,
    private val setLibraryPreference: SetLibraryPreference,
    private val getStateLibraryPreference: GetStateLibraryPreference
) : BaseLibraryViewModel() {

    /**
     * The sync launched by handleEvent, kept so the next call can cancel it before starting
     * another.
     */
    private var collectJob: Job? = null

    /**
     * Holds the last user id (null when getUser returns no user) and the signed-in flag, for
     * refreshUserState to compare against.
     */
    private val userState = MutableLiveData<Pair<Long?, Boolean>>()
    /**
     * Written only by refreshUserState and read through getUserChanged.
     */
    private val userChanged = MutableLiveData<Boolean>()
    private val userChangedLive: LiveData<Boolean> = userChanged

    /**
     * Set true by emitRefresh; several calls before the main thread runs reach observers as one
     * value.
     */
    private val refreshSignal = MutableLiveData<Boolean>()
    private val refreshSignalLive: LiveData<Boolean> = refreshSignal

    val libraryPreferenceEvent = MutableLiveData<Any>()
    private val libraryPreferenceEventLive: LiveData<Any> = libraryPreferenceEvent

    private val coroutineState = MutableLiveData<CoroutineState>()
    /**
     * Observers get coroutine state only through the result of switchMapEvents, returned by
     * liveData(); refresh and handleEvent write to the source.
     */
    private val coroutineStateLive: LiveData<CoroutineState> =
        LiveDataUtils.switchMapEvents(coroutineState) as LiveData<CoroutineState>

    private val pendingState = MutableLiveData<Any>()
    /**
     * Exposed as MutableLiveData, so callers of getPendingState can write to it as well as read
     * it.
     */
    private val pendingStateLive: MutableLiveData<Any> = pendingState

    override fun refreshUserState(force: Boolean) {
        val newUser = userViewModel.getUser()
        val namedParam = newUser?.id
        // A Boolean despite its name: true when the account reader returns an account.
        val mutableLiveData = userViewModel.accountReader.getAccount() != null
        // Changed when forced, or when the user id or the sign-in flag differs from the last state
        val cond = force || namedParam != userState.value?.first ||
            userState.value?.second != mutableLiveData
        val liveDataPair = Pair(namedParam, mutableLiveData)
        // On a first call userState has no value, so its second is null and differs from either
        // Boolean, giving true. With a last pair of (5, true), user 5 still signed in gives false,
        // and a missing account gives true. postValue sets the value later, so two close calls
        // both compare against the older pair.
        userChanged.postValue(cond)
        userState.postValue(liveDataPair)
    }

    override fun liveData(): LiveData<CoroutineState> = coroutineStateLive

    override fun refresh() {
        // Writes the same source a finished sync in handleEvent writes.
        coroutineState.postValue(CoroutineState.Success)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun handleEvent(syncCallback: AccountAdultSyncCoroutine) {
        // Cancelling the earlier job means only the latest sync can reach the success post.
        collectJob?.cancel()
        collectJob = viewModelScope.launch {
            // Read once at launch, so the account check and the callback get the same guest flag.
            val isGuest = userViewModel.accountReader.getAccount() == null
            flow {
                emit(
                    HttpError.throwHttpErrorForUser(
                        isGuest,
                        userViewModel.authToken.isClient,
                        userViewModel.isAdult
                    )
                )
            }.flowOn(Dispatchers.Main)
                .flatMapLatest {
                    // The upstream emits once, so flatMapLatest here runs the callback a single
                    // time per sync.
                    syncCallback.invoke(isGuest, userViewModel.getLegacyUser())
                }
                .flatMapLatest { synced ->
                    syncUserAdultPreference.syncUserAdultPreference(synced)
                }
                .catch {
                }
                .collect {
                    // Each value from the adult-preference sync posts Success. If any step throws,
                    // the empty catch ends the flow and nothing is posted.
                    coroutineState.postValue(CoroutineState.Success)
                }
        }
    }

    override fun observeMainNavigation() {
        viewModelScope.launch {
            // Each call starts another collector in viewModelScope, which runs until the flow
            // completes or the view model is cleared.
            getStateMainNavigation.invoke()
                .catch {
                }
                .collect { state ->
                    // The navigation (its notification count) goes to the events the tab's badge reads.
                    libraryPreferenceEvent.postValue(state)
                }
        }
    }

    override fun observeLibraryPreference() {
        viewModelScope.launch {
            // The collector stays active, so each preference the flow emits replaces the pending
            // state.
            getStateLibraryPreference.invoke()
                .catch {
                }
                .collect { libraryPreference ->
                    // The preference goes to the pending state the tab's pager is built from.
                    pendingState.postValue(libraryPreference)
                }
        }
    }

    override fun setLibraryPreference(authority: LibraryPreference.Authority) {
        viewModelScope.launch {
            // collect starts the flow; its values are not used.
            setLibraryPreference.setLibraryPreference(LibraryPreference(authority))
                .catch { throwable ->
                }
                .collect {
                }
        }
    }

    override fun getLibraryPreferenceEvents(): LiveData<Any> = libraryPreferenceEventLive

    /**
     * Returns the same MutableLiveData that observeLibraryPreference posts to.
     */
    override fun getPendingState(): MutableLiveData<Any> = pendingStateLive

    override fun getRefreshSignal(): LiveData<Boolean> = refreshSignalLive

    override fun getUserChanged(): LiveData<Boolean> = userChangedLive

    override fun emitRefresh() {
        // Posts true every time, so the signal carries no value of its own beyond being delivered.
        refreshSignal.postValue(true)
    }
}
