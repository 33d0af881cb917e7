/*
 * Drives access to one comic episode: it holds the current permission parameter and, on request,
 * loads the permission, buys the episode, starts a free timer, rents it, or reloads the balance,
 * each through a domain use case that returns a flow. Each operation has a value LiveData and a
 * CoroutineState LiveData, from which error and running LiveData are derived and exposed through
 * the contract's overrides. Every operation reads the parameter set by applyEpisode, so that must
 * be called first; without a parameter, most operations launch but do nothing. Flows are collected
 * on viewModelScope, the completion cause becomes Error or Success, and the exception is then
 * swallowed.
 */
package app.episode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.comic.permission.ComicEpisodePermissionParameter
import app.livedata.toErrorState
import app.tracker.EventTracker
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermissionError
import com.lorvarix.library.domain.comic.collections.SetCollectionsChanged
import com.lorvarix.library.domain.comic.episode.GetComicEpisodePermission
import com.lorvarix.library.domain.comic.episode.SetComicEpisodeFreeTimer
import com.lorvarix.library.domain.comic.episode.SetComicEpisodeRental
import com.lorvarix.library.domain.comic.episodes.purchase.SetComicEpisodesPurchase
import com.lorvarix.library.domain.device.GetDeviceUseCase
import com.lorvarix.library.domain.user.balance.GetUserBalanceForComic
import com.lorvarix.library.domain.user.balance.SyncUserBalance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * When eventTracker is null, purchaseEpisode still looks up the device but sends no event.
 */
class ComicEpisodeViewModel(
    val user: UserSessionViewModel,
    val syncUserBalance: SyncUserBalance,
    internal val getUserBalanceForComic: GetUserBalanceForComic,
    private val getComicEpisodePermission: GetComicEpisodePermission,
    private val setComicEpisodesPurchase: SetComicEpisodesPurchase,
    private val setCollectionsChanged: SetCollectionsChanged,
    private val setComicEpisodeFreeTimer: SetComicEpisodeFreeTimer,
    val setComicEpisodeRental: SetComicEpisodeRental,
    val eventTracker: EventTracker?,
    val getDeviceUseCase: GetDeviceUseCase,
) : EpisodeViewModel() {

    /**
     * The current episode's parameter, returned by getCoinBalanceState. Its permission object is
     * also changed in place, by applyEpisode and by a refused permission load.
     */
    private val _parameter = MutableLiveData<ComicEpisodePermissionParameter?>()
    override fun getCoinBalanceState() = _parameter

    /**
     * The last permission emitted by stopFreeTimer's load; resetStates sets it back to null.
     */
    private val _permission = MutableLiveData<ComicEpisodePermission?>()
    override fun getRetryState() = _permission

    /**
     * Each CoroutineState stream gets three derived views: toErrorState for failures, isRunning
     * for loading and isSuccess for completion.
     */
    private val _permissionState = MutableLiveData<CoroutineState>()
    private val permissionError = _permissionState.toErrorState()
    private val permissionLoading = _permissionState.map { it.isRunning() }
    override fun getPermissionState() = permissionError
    override fun getBalanceLiveData() = permissionLoading
    private val permissionSuccess = _permissionState.map { it.isSuccess() }

    /**
     * Each purchase result lands here; _purchaseResult and _purchaseEvent are cleared alongside
     * it.
     */
    private val _purchase = MutableLiveData<Any?>()
    override fun getFreeTimerState() = _purchase

    private val _purchaseState = MutableLiveData<CoroutineState>()
    private val purchaseError = _purchaseState.toErrorState()
    private val purchaseLoading = _purchaseState.map { it.isRunning() }
    override fun getTimerState() = purchaseError
    override fun getErrorState() = purchaseLoading
    private val purchaseSuccess = _purchaseState.map { it.isSuccess() }

    private val _purchaseResult = MutableLiveData<Any?>()
    override fun getPurchaseEnabled() = _purchaseResult

    private val _purchaseEvent = MutableLiveData<Any?>()
    override fun getPurchaseFlag() = _purchaseEvent

    private val _freeTimer = MutableLiveData<Any?>()
    override fun getSelectedState() = _freeTimer

    private val _freeTimerState = MutableLiveData<CoroutineState>()
    private val freeTimerError = _freeTimerState.toErrorState()
    private val freeTimerLoading = _freeTimerState.map { it.isRunning() }
    override fun getPurchaseState() = freeTimerError
    override fun getFreeTimerEnabled() = freeTimerLoading
    private val freeTimerSuccess = _freeTimerState.map { it.isSuccess() }

    private val _rental = MutableLiveData<Any?>()
    override fun getEpisodeState() = _rental

    private val _rentalState = MutableLiveData<CoroutineState>()
    private val rentalError = _rentalState.toErrorState()
    private val rentalLoading = _rentalState.map { it.isRunning() }
    override fun getBalanceState() = rentalError
    override fun getLoadingState() = rentalLoading
    private val rentalSuccess = _rentalState.map { it.isSuccess() }

    /**
     * Starts null and is written only by refresh; resetStates leaves it alone, so the last balance
     * survives a change of episode.
     */
    private val _balance = MutableLiveData<Any?>(null)
    override fun getCheckedState() = _balance

    /**
     * Sends a purchase analytics event only; no purchase request is made here.
     */
    override fun purchaseEpisode(
        category: String,
        action: String?,
        locale: String,
        label: String?,
        topic: String,
        immediate: Boolean,
    ) {
        // Captured before the launch, so an episode applied while the device lookup runs does not
        // change the event; with no permission loaded, coin becomes 0 and the episode id list is
        // empty.
        val current = _parameter.value
        val comicId = current?.permission?.comic?.id
        val coin = current?.permission?.episode?.coin ?: 0
        viewModelScope.launch(Dispatchers.IO) {
            // category is the device uuid the screen passes; the stored device's id is sent when
            // there is one.
            val device = getDeviceUseCase.getDevice(category).catch { }.firstOrNull()
            eventTracker?.trackEpisodePurchase(
                device?.id() ?: category,
                user.userId,
                action,
                locale,
                label,
                topic,
                comicId,
                listOfNotNull(current?.permission?.episode?.id),
                coin,
                "episode",
            )
        }
    }

    /**
     * Returns every operation to Ready with a null value, but keeps _parameter and _balance.
     * LiveData.value must be set on the main thread, so callers run here on viewModelScope's main
     * dispatcher.
     */
    fun resetStates() {
        _permission.value = null
        _permissionState.value = CoroutineState.Ready
        _purchase.value = null
        _purchaseState.value = CoroutineState.Ready
        _purchaseResult.value = null
        _purchaseEvent.value = null
        _freeTimer.value = null
        _freeTimerState.value = CoroutineState.Ready
        _rental.value = null
        _rentalState.value = CoroutineState.Ready
    }

    /**
     * For example, a new parameter with a null permission, arriving while the old one held
     * permission P, takes P. Passing null clears the parameter and every operation state.
     */
    override fun applyEpisode(value: ComicEpisodePermissionParameter?) {
        val permission = value?.permission
        // Keep the permission already loaded when the new parameter carries none
        if (permission == null && value != null) {
            value.permission = _parameter.value?.permission
        }
        // Publishing null before the new value means observers see an empty parameter between two
        // episodes.
        _parameter.value = null
        resetStates()
        _parameter.value = value
    }

    /**
     * Fills the title in place, without emitting: a current "" with an argument "Ep 3" becomes "Ep
     * 3", while a current "Ep 1" is kept. Nothing happens when no parameter is set.
     */
    override fun loadComic(episodeTitle: String?) {
        val currentItem = _parameter.value ?: return
        val itemTitle = currentItem.episodeTitle
        if (!itemTitle.isNullOrBlank()) {
            return
        }
        if (!episodeTitle.isNullOrBlank()) {
            currentItem.episodeTitle = episodeTitle
        }
    }

    /**
     * Only runs when the loaded permission has an episode; its state is reset to Ready before the
     * request.
     */
    override fun startFreeTimer() {
        viewModelScope.launch {
            val permission = _parameter.value?.permission
            val episode = permission?.episode
            if (episode != null) {
                _freeTimer.value = null
                _freeTimerState.value = CoroutineState.Ready
                // Of the two onCompletion blocks, one acts per run: a non-null cause gives Error,
                // a normal end gives Success. Both sit before catch, so they still see the
                // exception.
                setComicEpisodeFreeTimer.setFreeTimer(
                    comicId = permission.comic.id.toString(),
                    id = episode.id,
                )
                    .flowOn(Dispatchers.Main)
                    .onCompletion { cause -> if (cause != null) _freeTimerState.value = CoroutineState.Error(cause) }
                    .onCompletion { cause -> if (cause == null) _freeTimerState.value = CoroutineState.Success }
                    .catch { } // the refusal is the state above; it does not end the screen's scope
                    .collect { _freeTimer.value = it }
            }
        }
    }

    // The contract's stopFreeTimer: applyState and the permission-error retry check the permission.
    override fun stopFreeTimer() {
        viewModelScope.launch {
            val item = _parameter.value
            val episodeAlias = item?.episodeAlias
            // Needs an episode alias. All operation states are reset before the permission is
            // fetched again.
            if (episodeAlias != null) {
                resetStates()
                // Null when there is no legacy user, and it is passed on as is.
                val userId = user.getLegacyUser()?.id
                // The referer falls back to ComicReferer.Viewer. On refusal, the permission from
                // the error is stored on the parameter before Error is posted, so the error's
                // observers can read it.
                getComicEpisodePermission.getComicEpisodePermission(
                    id = userId,
                    comicAlias = item.comicAlias,
                    filterEpisodeAlias = episodeAlias,
                    referer = item.referer ?: ComicReferer.Viewer,
                )
                    .flowOn(Dispatchers.Main)
                    // A refusal carries the episode's permission (price, timer, rental), which its handler reads from the parameter.
                    .onCompletion { cause -> if (cause != null) { (cause as? ComicEpisodePermissionError)?.data?.let { item.permission = it }; _permissionState.value = CoroutineState.Error(cause) } }
                    .onCompletion { cause -> if (cause == null) _permissionState.value = CoroutineState.Success }
                    .catch { } // the refusal is the state above; it does not end the screen's scope
                    .collect { _permission.value = it as ComicEpisodePermission? }
            }
        }
    }

    /**
     * Buys the current episode for its coin price. resetAll true resets every operation first,
     * while false resets only the purchase fields.
     */
    override fun setRetryEnabled(resetAll: Boolean) {
        viewModelScope.launch {
            val permission = _parameter.value?.permission
            val episode = permission?.episode
            if (episode != null) {
                if (resetAll) {
                    resetStates()
                } else {
                    _purchase.value = null
                    _purchaseState.value = CoroutineState.Ready
                    _purchaseResult.value = null
                    _purchaseEvent.value = null
                }
                _purchase.value = null
                _purchaseState.value = CoroutineState.Ready
                _purchaseResult.value = null
                _purchaseEvent.value = null
                val coin = episode.coin
                val userId = user.userId
                val comicId = permission.comic.id
                val episodeIds = listOf(episode.id)
                // The episode's coin value is passed as type, with a list holding one episode id.
                setComicEpisodesPurchase.setComicEpisodesPurchase(
                    userId = userId,
                    type = coin,
                    comicId = comicId,
                    episodes = episodeIds,
                )
                    .flowOn(Dispatchers.Main)
                    .onCompletion { cause -> if (cause != null) _purchaseState.value = CoroutineState.Error(cause) }
                    .onCompletion { cause -> if (cause == null) _purchaseState.value = CoroutineState.Success }
                    .catch { } // the refusal is the state above; it does not end the screen's scope
                    .collect { result ->
                        _purchase.value = result
                        // For each result, the collections-changed signal and the balance sync run
                        // in their own coroutines with their errors swallowed, so neither one
                        // touches the purchase state. A comic id of 42 is sent as "42".
                        val changedComicId = permission.comic.id.toString()
                        viewModelScope.launch {
                            setCollectionsChanged.setCollectionsChanged(changedComicId)
                                .onCompletion { }
                                .catch { }
                                .collect { }
                        }
                        // The coins spent: the stored balance is synced (as the other version's purchase step does), so
                        // the drawer shows what is left.
                        viewModelScope.launch { syncUserBalance.syncUserBalance(user.authToken).catch { }.collect { } }
                    }
            }
        }
    }

    // The contract's checkPermission: a Locked permission error rents the episode.
    override fun checkPermission() {
        // Rents the current episode; the rental state goes Ready, then Error or Success, the same
        // way as the other operations.
        viewModelScope.launch {
            val permission = _parameter.value?.permission
            val episode = permission?.episode
            if (episode != null) {
                _rental.value = null
                _rentalState.value = CoroutineState.Ready
                // The episode id comes first, then the comic id as a string.
                setComicEpisodeRental.setRental(episode.id, permission.comic.id.toString())
                    .flowOn(Dispatchers.Main)
                    .onCompletion { cause -> if (cause != null) _rentalState.value = CoroutineState.Error(cause) }
                    .onCompletion { cause -> if (cause == null) _rentalState.value = CoroutineState.Success }
                    .catch { } // the refusal is the state above; it does not end the screen's scope
                    .collect { _rental.value = it }
            }
        }
    }

    // The contract's refresh: a PaymentRequired purchase error reloads the balance.
    override fun refresh() {
        viewModelScope.launch {
            // Leaves at once when no permission with a comic has been loaded.
            val comicId = _parameter.value?.permission?.comic?.id ?: return@launch
            // Failures are swallowed without any state change, so _balance keeps its previous
            // value.
            getUserBalanceForComic.getUserBalanceForComic(user.authToken, comicId.toString())
                .flowOn(Dispatchers.Main)
                .catch { }
                .collect { _balance.value = it }
        }
    }
}
