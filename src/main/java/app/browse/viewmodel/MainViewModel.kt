/*
 * Holds the main screen's state as LiveData and one SharedFlow, fed by coroutines launched in
 * viewModelScope. The stored free-content preference (genre and order) and the user's adult flag
 * live in three separate LiveData, which a MediatorLiveData merges into one Triple for observers.
 * The two update methods store the new preference first and post the new value only once the store
 * emits. refreshContentInternal compares the current user and adult flag with the last snapshot to
 * decide whether the screen should show loading. Errors in every chain are absorbed by an empty
 * catch, so a failed call posts nothing.
 */
package app.browse.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.livedata.setOrPost
import app.livedata.LiveDataUtils
import app.main.AccountAdultSyncCoroutine
import app.auth4.UserSessionViewModel
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.domain.free.GetFreePreference
import com.lorvarix.library.domain.free.SetFreePreference
import com.lorvarix.library.domain.main.GetStateMainNavigation
import com.lorvarix.library.domain.user.SyncUserAdultPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class MainViewModel constructor(
    @JvmField internal val userViewModel: UserSessionViewModel,
    @JvmField internal val syncUserAdultPreference: SyncUserAdultPreference,
    private val getStateMainNavigation: GetStateMainNavigation,
    private val getFreePreference: GetFreePreference,
    private val setFreePreference: SetFreePreference
) : BaseMainViewModel() {

    /**
     * Each fetch or sync cancels the job kept here before launching a new one, so only the newest
     * collection can post.
     */
    private var freePreferenceJob: Job? = null
    private var adultPreferenceJob: Job? = null
    /**
     * The last seen (user id, adult flag) pair, read by refreshContentInternal to detect a change.
     */
    private val _userLiveData = MutableLiveData<Pair<Long?, Boolean>>()
    private val _loadingLiveData = MutableLiveData<Boolean>()
    private val loadingLiveData: LiveData<Boolean> = _loadingLiveData
    private val _genreId = MutableLiveData<String?>()
    private val _orderType = MutableLiveData<String?>()
    // The same two LiveData under the names the Java steps (InitGenresLambda, PreferenceCollector,
    // CombineLiveDataLambda) read and post to.
    @JvmField internal val genreId = _genreId
    @JvmField internal val orderType = _orderType
    private val _isAdult = MutableLiveData<Boolean>()
    /**
     * Assigned in init from a mediator over the genre, order and adult LiveData.
     */
    private val freePreferenceState: MediatorLiveData<Triple<String?, String?, Boolean?>>
    private val _navigationState = MutableLiveData<Any?>()
    private val navigationState: MutableLiveData<Any?> = _navigationState
    private val _reloadRequest = MutableLiveData<Boolean>()
    private val reloadRequest: LiveData<Boolean> = _reloadRequest
    private val _adultSyncResult = MutableLiveData<Any?>()
    private val adultSyncResult: LiveData<Any?> = _adultSyncResult
    private val _state = MutableLiveData<CoroutineState>()
    private val state: LiveData<CoroutineState>
    private val _selectionEvent = MutableSharedFlow<Unit>()
    private val selectionEvent: SharedFlow<Unit>

    init {
        val mediator = MediatorLiveData<Triple<String?, String?, Boolean?>>()

        // Combines the genre, order and adult preference into one value
        val observer = Observer<Any?> {
            // Reads all three current values on any change, so one not yet set shows as null;
            // after only a genre of "x" is posted the Triple is ("x", null, null).
            mediator.value = Triple(_genreId.value, _orderType.value, _isAdult.value)
        }

        // The same observer serves all three sources, so each update rebuilds the whole Triple.
        mediator.addSource(_genreId, observer)
        mediator.addSource(_orderType, observer)
        mediator.addSource(_isAdult, observer)
        freePreferenceState = mediator
        state = LiveDataUtils.expose(_state)
        selectionEvent = _selectionEvent.asSharedFlow()
    }

    override fun postFreePreferenceUpdate(genre: Genre) {
        viewModelScope.launch {
            setFreePreference.setFreePreference(
                FreePreference(
                    genre.id,
                    FreePreference.Order.find(_orderType.value)
                )
            )
                .catch { }
                .collect { _genreId.postValue(genre.id) }
        }
    }

    override fun postFreeOrderUpdate(orderType: String) {
        viewModelScope.launch {
            setFreePreference.setFreePreference(
                FreePreference(
                    _genreId.value ?: "_all",
                    FreePreference.Order.find(orderType)
                )
            )
                .catch { }
                .collect { _orderType.postValue(orderType) }
        }
    }

    override fun reloadContent() {
        // Posts true on every call, so observers see each request even when the value is
        // unchanged.
        _reloadRequest.postValue(true)
    }

    override fun refreshContentInternal(force: Boolean) {
        val user = userViewModel.getUser()
        val userId = user?.id
        val isEnabled = userViewModel.isAdult

        // Reload when forced, or when the user or the adult preference changed
        val shouldReload = if (!force) {
            // Example: the snapshot is (5, false) and user 5 now has the adult flag true, so
            // reload is true; with the same id and flag it is false; with no snapshot yet it is
            // true.
            if (userId == _userLiveData.value?.first) {
                _userLiveData.value?.let { pair -> isEnabled != pair.second } ?: true
            } else {
                true
            }
        } else {
            true
        }

        // The snapshot is replaced only after the comparison, so the next call compares against
        // this user and flag.
        _loadingLiveData.postValue(shouldReload)
        _userLiveData.postValue(Pair(userId, isEnabled))
    }

    override fun liveData(): LiveData<CoroutineState> = state

    override fun refresh() {
        _state.postValue(CoroutineState.Success)
    }

    override fun handleEvent(sync: AccountAdultSyncCoroutine) {
        // A new sync event stops any sync still running.
        adultPreferenceJob?.cancel()
        adultPreferenceJob = viewModelScope.launch {
            // The sync and error check take the negation of the adult flag.
            val isAdultHidden = !userViewModel.isAdult
            flow {
                // The value from HttpError.throwHttpErrorForUser seeds the chain; an exception
                // from it or a later step ends the chain in catch, so no result is posted.
                emit(
                    HttpError.throwHttpErrorForUser(
                        isAdultHidden,
                        userViewModel.authToken.isClient,
                        userViewModel.accountReader.getAccount() != null
                    )
                )
            }
                .flowOn(Dispatchers.Main)
                .flatMapLatest { sync(isAdultHidden, userViewModel.getLegacyUser()) }
                .flatMapLatest { syncUserAdultPreference.syncUserAdultPreference(it) }
                .catch { }
                .collect { _adultSyncResult.postValue(it) }
        }
    }

    override fun fetchFreePreference() {
        // The adult flag reaches the mediator before the stored preference loads.
        _isAdult.setOrPost(userViewModel.isAdult)
        freePreferenceJob?.cancel()
        freePreferenceJob = viewModelScope.launch {
            getFreePreference()
                .catch {
                    // On a failed load, observers get "_all" and the order that Order.find(null)
                    // yields.
                    _genreId.postValue("_all")
                    _orderType.postValue(FreePreference.Order.find(null).value)
                }
                .collect { preference ->
                _genreId.postValue((preference as FreePreference).genreId)
                _orderType.postValue(preference.order.value)
            }
        }
    }

    override fun fetchMainNavigation() {
        // Not tracked by a job, so each call adds another collection.
        viewModelScope.launch {
            getStateMainNavigation()
                .catch { }
                .collect { _navigationState.postValue(it) }
        }
    }

    override fun getAdultSyncResult(): LiveData<Any?> = adultSyncResult

    override fun getSelectionEvent(): SharedFlow<Unit> = selectionEvent

    override fun getReloadRequest(): LiveData<Boolean> = reloadRequest

    override fun getFreePreferenceState(): MediatorLiveData<Triple<String?, String?, Boolean?>> = freePreferenceState

    override fun getMainLoadingState(): LiveData<Boolean> = loadingLiveData

    override fun getNavigationState(): MutableLiveData<Any?> = navigationState

    override fun postSelectionEvent() {
        viewModelScope.launch {
            // The SharedFlow has no replay, so the event goes only to collectors active at emit
            // time and is lost if none are collecting.
            _selectionEvent.emit(Unit)
        }
    }
}
