/*
 * Loads and buys comic episodes with coins for a purchase screen. The
 * ComicEpisodePermissionParameter held in permissionData is the input that each load and purchase
 * reads, and selectEpisode is the usual way it is set. The load methods fill episodesPurchaseData
 * or purchaseFlow from flow-returning use cases, and purchaseEpisodes spends coins on what was
 * loaded. Errors are split by kind: pribeTo receives Unauthorized errors from loading, and
 * balanceState receives errors from buying and from the balance load, each as an Error with a
 * lambda that reruns its method. Other failures go to errorFlow, and a successful purchase emits
 * the permission on eventChannel.
 */
package app.episodedownload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.tracker.EventTracker
import app.auth4.UserSessionViewModel
import app.comic.permission.ComicEpisodePermissionParameter
import app.datastore.CollectionsRepository
import app.livedata.setOrPost as update
import app.livedata.switchMapEvents
import app.livedata.toErrorState
import app.purchase.event.PurchaseFailure
import app.purchase.event.PurchaseUnavailable
import app.purchase.mapper.toComicEpisodesPurchase
import app.result.Failure
import app.result.Success
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase
import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.domain.comic.collections.SetCollectionsChanged
import com.lorvarix.library.domain.comic.episodes.purchase.GetComicEpisodesPurchase
import com.lorvarix.library.domain.comic.episodes.purchase.SetComicEpisodesPurchase
import com.lorvarix.library.domain.device.GetDeviceUseCase
import com.lorvarix.library.domain.user.balance.GetUserBalanceForComic
import com.lorvarix.library.domain.user.balance.SyncUserBalance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * user is read at the start of each call, for authToken, userId or isClient, so a session change
 * affects only calls made after it.
 */
class EpisodePurchaseViewModel(
    val user: UserSessionViewModel,
    val syncUserBalance: SyncUserBalance,
    val getUserBalanceForComic: GetUserBalanceForComic,
    val setComicEpisodesPurchase: SetComicEpisodesPurchase,
    private val getComicEpisodesPurchase: GetComicEpisodesPurchase,
    private val setCollectionsChanged: SetCollectionsChanged,
    internal val collectionsRepository: CollectionsRepository,
    val tracker: EventTracker,
    private val getDeviceUseCase: GetDeviceUseCase
) : PurchaseViewModel() {

    /**
     * Each plain ...LiveData field below is the same object as the holder above it, so writes
     * through either name reach the same observers. Only the fields built with switchMapEvents,
     * map or toErrorState are separate objects.
     */
    val permissionData = MutableLiveData<ComicEpisodePermissionParameter?>()
    val permissionLiveData: MutableLiveData<ComicEpisodePermissionParameter?> = permissionData

    @JvmField val episodesPurchaseData = MutableLiveData<ComicEpisodesPurchase?>()
    val episodesPurchaseLiveData: MutableLiveData<ComicEpisodesPurchase?> = episodesPurchaseData

    /**
     * Only loadEpisodesPurchase and loadCollectionsPurchase post errors here, and only for
     * Unauthorized. The retry lambda reruns the same load. resetState puts it back to Ready.
     */
    @JvmField val pribeTo = MutableLiveData<CoroutineState>()
    val pribeToLiveData: LiveData<CoroutineState> = pribeTo.switchMapEvents()

    /**
     * This is true only while pribeTo holds an Error.
     */
    val coinCountLiveData: LiveData<Boolean> = pribeTo.map { it is CoroutineState.Error }

    init {
        pribeTo.map { it is CoroutineState.Ready }
    }

    /**
     * It is null at start, null after resetState, and otherwise whatever setAgreed gives it. Only
     * an explicit true makes trackPurchase and purchaseEpisodes use firstEpisode alone, so null
     * and false behave the same.
     */
    val coinUsageEnabled = MutableLiveData<Boolean?>(null)
    val coinUsageEnabledLiveData: MutableLiveData<Boolean?> = coinUsageEnabled

    @JvmField val errorState = MutableLiveData<Boolean?>()
    val errorStateLiveData: MutableLiveData<Boolean?> = errorState

    /**
     * loadBalance posts an Error here for any failure, with a retry that reruns loadBalance.
     * purchaseEpisodes posts one only for Unauthorized, with a retry that repeats the purchase.
     * resetPurchaseState(true) sets it to Ready.
     */
    @JvmField val balanceState = MutableLiveData<CoroutineState>()
    val balanceStateLiveData: LiveData<CoroutineState> = balanceState.switchMapEvents()

    val coinBalanceLiveData: LiveData<Boolean> = balanceState.map { it is CoroutineState.Error }

    init {
        balanceState.map { it is CoroutineState.Ready }
    }

    @JvmField val purchaseResult = MutableLiveData<Boolean>()
    val purchaseResultLiveData: MutableLiveData<Boolean> = purchaseResult

    /**
     * With no replay, an emission made while nobody collects is dropped. The single extra buffer
     * slot lets one emission wait for a slow collector without suspending purchaseEpisodes.
     */
    private val eventChannel = MutableSharedFlow<ComicEpisodePermission?>(extraBufferCapacity = 1)
    val eventReceiver: SharedFlow<ComicEpisodePermission?> = eventChannel.asSharedFlow()

    @JvmField val toastState = MutableLiveData<UserBalance?>()
    val toastLiveData: MutableLiveData<UserBalance?> = toastState

    @JvmField val navigationState = MutableLiveData<UserBalance?>()
    val navigationLiveData: MutableLiveData<UserBalance?> = navigationState

    /**
     * This has no buffer, so emit suspends the caller until every current subscriber takes the
     * value. With no subscribers, the value is lost.
     */
    val navigationFlow = MutableSharedFlow<ComicEpisodesPurchase?>()
    val navigationFlowReceiver: MutableSharedFlow<ComicEpisodesPurchase?> = navigationFlow

    /**
     * loadEpisodeSelection fills this, and loadEpisodesPurchase clears it. trackPurchase reads it
     * instead of episodesPurchaseData when source is "episode-selection".
     */
    private val purchaseFlow = MutableLiveData<ComicEpisodesPurchase?>()
    val purchaseFlowLiveData: MutableLiveData<ComicEpisodesPurchase?> = purchaseFlow

    /**
     * This carries the PurchaseFailure and PurchaseUnavailable objects. Like navigationFlow it has
     * no buffer, so each emit suspends the calling coroutine until collectors take the value.
     */
    private val errorFlow = MutableSharedFlow<Any>()
    val errorFlowReceiver: SharedFlow<Any> = errorFlow.asSharedFlow()

    @JvmField val redirectState = MutableLiveData<Boolean?>(null)
    val redirectLiveData: MutableLiveData<Boolean?> = redirectState

    @JvmField val dialogState = MutableLiveData<Boolean?>(null)
    val dialogLiveData: MutableLiveData<Boolean?> = dialogState

    /**
     * The emitted values are ignored and failures are swallowed by the empty catch. Because the
     * job runs in viewModelScope, clearing the ViewModel cancels it.
     */
    fun notifyCollectionsChanged(comicId: String) {
        viewModelScope.launch {
            setCollectionsChanged.setCollectionsChanged(comicId)
                .catch { }
                .collect { }
        }
    }

    /**
     * As in notifyCollectionsChanged, errors are swallowed and nothing here changes state. Any
     * effect comes from the use case itself.
     */
    fun syncBalance() {
        viewModelScope.launch {
            syncUserBalance.syncUserBalance(user.authToken)
                .catch { }
                .collect()
        }
    }

    /**
     * The values are read on the calling thread before the IO launch, so later resets do not
     * change what is tracked. For example, with the flag true and firstEpisode having coin 30 and
     * id 7, the event gets coins 30 and ids [7]. With no purchase loaded it gets 0 coins and an
     * empty list.
     */
    fun trackPurchase(
        key: String?,
        enabled: Boolean,
        name: String?,
        locale: String,
        label: String?,
        topic: String,
        source: String
    ) {
        // The match on "episode-selection" is exact, and any other source reads
        // episodesPurchaseData.
        val purchase = (if (source == "episode-selection") purchaseFlow else episodesPurchaseData).value
        val firstEpisodeOnly = coinUsageEnabled.value == true
        val comicId = permissionData.value?.permission?.comic?.id
        // Only the first episode is counted when the flag is set
        val coins = (if (firstEpisodeOnly) purchase?.firstEpisode?.coin else purchase?.usedCoins) ?: 0
        val episodeIds: List<Long> = if (firstEpisodeOnly) {
            listOfNotNull(purchase?.firstEpisode?.id)
        } else {
            purchase?.episodeIds ?: emptyList()
        }
        // A null key is sent as an empty string, so the tracker always gets a non-null first
        // argument.
        viewModelScope.launch(Dispatchers.IO) {
            // key is the device uuid and name/locale/label the locale parts the screen passes.
            tracker.trackEpisodePurchase(
                key ?: "", user.userId, name, locale, label, topic, comicId, episodeIds, coins, source
            )
        }
    }

    /**
     * This returns without a call when no comic is selected. Collected values are dropped, so only
     * a failure changes state here. The comic id is passed as a String.
     */
    fun loadBalance() {
        viewModelScope.launch {
            val comicId = permissionData.value?.permission?.comic?.id ?: return@launch
            getUserBalanceForComic.getUserBalanceForComic(user.authToken, comicId.toString())
                .catch { balanceState.update(CoroutineState.Error(it) { loadBalance() }) }
                .collect()
        }
    }

    /**
     * This clears the loaded purchase, the coin flag, the load state and all purchase state
     * including balance. It does not touch permissionData or purchaseFlow.
     */
    fun resetState() {
        episodesPurchaseData.value = null
        pribeTo.value = CoroutineState.Ready
        coinUsageEnabled.value = null
        resetPurchaseState(true)
    }

    /**
     * Passing false clears everything except balanceState, so a balance error stays visible. Every
     * caller in this class passes true.
     */
    fun resetPurchaseState(resetBalance: Boolean) {
        errorState.value = null
        purchaseResult.value = false
        if (resetBalance) {
            balanceState.value = CoroutineState.Ready
        }
        toastState.value = null
        navigationState.value = null
    }

    /**
     * Suppose permission P is held and a parameter without a permission arrives. That parameter
     * object is then changed to carry P. A null parameter keeps nothing.
     */
    override fun selectEpisode(parameter: ComicEpisodePermissionParameter?) {
        val permission = parameter?.permission
        // Keep the previous permission when the new parameter comes without one
        if (permission == null && parameter != null) {
            parameter.permission = permissionData.value?.permission
        }
        // Because setValue is used, this method must run on the main thread. Observers see null
        // first, then the reset values, then the parameter, even when the same object is passed
        // again.
        permissionData.value = null
        resetState()
        permissionData.value = parameter
    }

    override fun setAgreed(agreed: Boolean?) {
        coinUsageEnabled.value = agreed
    }

    /**
     * Nothing happens without a permission. The old purchase, errors and selection result are
     * cleared before the request, and the referer defaults to Viewer. Each emitted value replaces
     * episodesPurchaseData.
     */
    fun loadEpisodesPurchase() {
        viewModelScope.launch {
            val parameter = permissionData.value
            val permission = parameter?.permission
            if (permission != null) {
                resetState()
                purchaseFlow.value = null
                val token = user.authToken
                val comicId = permission.comic.id
                val episodeId = permission.episode?.id
                val referer = parameter.referer ?: ComicReferer.Viewer
                // The first catch turns only Unauthorized into a retryable pribeTo error and
                // rethrows the rest. The second catch then maps those to PurchaseFailure, so the
                // two catches must stay in this order.
                getComicEpisodesPurchase.getComicEpisodesPurchase(token, comicId, episodeId, referer)
                    .flowOn(Dispatchers.Main)
                    .catch { error ->
                        if (error is HttpError.Unauthorized) {
                            pribeTo.update(CoroutineState.Error(error) { loadEpisodesPurchase() })
                        } else {
                            throw error
                        }
                    }
                    .catch { errorFlow.emit(PurchaseFailure) }
                    .collect { episodesPurchaseData.value = it as ComicEpisodesPurchase? }
            }
        }
    }

    /**
     * Both a permission and a loaded purchase are needed, so loadEpisodesPurchase or
     * loadCollectionsPurchase must have succeeded first. The request sends userId rather than the
     * auth token.
     */
    fun purchaseEpisodes() {
        viewModelScope.launch {
            val permission = permissionData.value?.permission
            val purchase = episodesPurchaseData.value
            if (permission != null && purchase != null) {
                resetPurchaseState(true)
                // For example, with the flag true, firstEpisode coin 30 and id 7, this sends 30
                // and [7]. Otherwise it sends usedCoins with all episodeIds.
                val (coins, episodeIds) = if (coinUsageEnabled.value == true) {
                    Pair(purchase.firstEpisode.coin, listOf(purchase.firstEpisode.id))
                } else {
                    Pair(purchase.usedCoins, purchase.episodeIds)
                }
                val userId = user.userId
                val comicId = permission.comic.id
                setComicEpisodesPurchase.setComicEpisodesPurchase(userId, coins, comicId, episodeIds)
                    .flowOn(Dispatchers.Main)
                    .catch { error ->
                        if (error is HttpError.Unauthorized) {
                            balanceState.update(CoroutineState.Error(error) { purchaseEpisodes() })
                        } else {
                            throw error
                        }
                    }
                    .catch { errorFlow.emit(PurchaseFailure) }
                    .collect { eventChannel.emit(permission) }
            }
        }
    }

    /**
     * Without selectedEpisodeIds the request carries an empty list. Unlike the other loads, the
     * first catch emits PurchaseFailure itself instead of rethrowing. A Failure result also
     * becomes PurchaseFailure.
     */
    fun loadCollectionsPurchase() {
        viewModelScope.launch {
            val parameter = permissionData.value
            val permission = parameter?.permission
            val items = parameter?.selectedEpisodeIds ?: emptyList()
            if (permission != null) {
                resetState()
                val isClient = user.authToken.isClient
                val comicId = permission.comic.id
                collectionsRepository.getCollectionsPurchase(isClient, comicId, items, ComicReferer.Collections)
                    .flowOn(Dispatchers.IO)
                    .catch { error ->
                        if (error is HttpError.Unauthorized) {
                            pribeTo.update(CoroutineState.Error(error) { loadCollectionsPurchase() })
                        } else {
                            errorFlow.emit(PurchaseFailure)
                        }
                    }
                    .collectLatest { result ->
                        when (result) {
                            is Success -> {
                                val response = result.value
                                // A null available counts as available. Only an explicit
                                // false, or a null or empty episode list, yields
                                // PurchaseUnavailable.
                                if (response.available != false && !response.selected?.episodeIds.isNullOrEmpty()) {
                                    episodesPurchaseData.update(response.toComicEpisodesPurchase())
                                } else {
                                    errorFlow.emit(PurchaseUnavailable)
                                }
                            }
                            is Failure -> errorFlow.emit(PurchaseFailure)
                        }
                    }
            }
        }
    }

    /**
     * The device result is discarded and errors are swallowed, so this call changes no state in
     * this class.
     */
    fun checkDevice(uuid: String) {
        viewModelScope.launch {
            getDeviceUseCase.getDevice(uuid)
                .catch { }
                .collect()
        }
    }

    /**
     * This uses the same request as loadEpisodesPurchase but resets nothing. Results go to
     * purchaseFlow, and every failure, including Unauthorized, becomes PurchaseFailure rather than
     * a retryable error.
     */
    fun loadEpisodeSelection() {
        viewModelScope.launch {
            val parameter = permissionData.value
            val permission = parameter?.permission ?: return@launch
            getComicEpisodesPurchase.getComicEpisodesPurchase(
                user.authToken,
                permission.comic.id,
                permission.episode?.id,
                parameter.referer ?: ComicReferer.Viewer
            )
                .catch { errorFlow.emit(PurchaseFailure) }
                .collect { purchaseFlow.value = it as ComicEpisodesPurchase? }
        }
    }

    /**
     * This emits the current episodesPurchaseData, which can be null. The coroutine stays
     * suspended until subscribers take it.
     */
    fun confirmPurchase() {
        viewModelScope.launch {
            navigationFlow.emit(episodesPurchaseData.value)
        }
    }

    // The purchase screen reads the contract's names (PurchaseViewModel); each is the state above
    // that the screen uses it as, by the type its Java steps post there.
    val purchaseErrorLiveData = balanceState.toErrorState()
    val purchaseLoadingLiveData = balanceState.map { it.isRunning() }
    val loadLoadingLiveData = pribeTo.map { it.isRunning() }

    override fun getErrorMessage() = permissionLiveData

    override fun getPurchaseResult() = purchaseErrorLiveData

    override fun getEpisodes() = coinUsageEnabledLiveData

    override fun getToastState() = toastLiveData

    override fun getNavigationState() = navigationLiveData

    override fun getNavigationEvent() = purchaseLoadingLiveData

    override fun getRedirectState() = redirectLiveData

    override fun getDialogEvent() = loadLoadingLiveData

    override fun getProgress() = purchaseResultLiveData

    override fun getPurchaseStatus() = purchaseFlowLiveData

    override fun getComicInfo() = errorStateLiveData

    override fun getLoadingState() = pribeToLiveData

    override fun getUserBalance() = episodesPurchaseLiveData

    override fun getCoinBalance() = dialogLiveData

    override fun getEventFlow() = eventReceiver

    override fun getPurchaseFlow() = errorFlowReceiver

    override fun getSharedFlow() = navigationFlowReceiver

    // The retries of ViewModelAction: loadEpisodes reloads pribeTo, onBuyClick repeats the
    // purchase and loadComic reloads the balance, as the retries in this class do.
    override fun loadEpisodes() = loadEpisodesPurchase()

    override fun onBuyClick() = purchaseEpisodes()

    override fun loadComic() = loadBalance()

    /**
     * This overload only tracks the event through trackPurchase. Buying is done by the no-argument
     * purchaseEpisodes, which onBuyClick calls.
     */
    override fun purchaseEpisodes(key: String?, enabled: Boolean, name: String?, locale: String, label: String?, topic: String, source: String) =
        trackPurchase(key, enabled, name, locale, label, topic, source)

    override fun onPurchaseClick() = confirmPurchase()

    override fun onRentClick() = loadCollectionsPurchase()

    override fun retryLoad() = loadEpisodeSelection()

    override fun refresh() = syncBalance()

    override fun reset() = resetState()
}
