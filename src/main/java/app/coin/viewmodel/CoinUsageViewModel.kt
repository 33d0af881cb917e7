package app.coin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import androidx.paging.PagedList
import app.livedata.LiveDataUtils
import app.livedata.switchMapEvents
import app.livedata.switchMapState
import app.livedata.toErrorState
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.coin.usage.CoinUsage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.domain.coin.GetCoinUsages
import paging.PagedDataSource
import paging.createLiveData

class CoinUsageViewModel(
    private val userState: UserSessionViewModel,
    private val coinUsages: GetCoinUsages
) : CoinStateViewModel() {
    /**
     * Each setCoinEnabled call posts a new inner LiveData here, and usageLive is derived from it.
     */
    private val usageResult = MutableLiveData<LiveData<PagedList<CoinUsage>>>()
    private val loadingState = MutableLiveData<CoroutineState>()
    private val refreshState = MutableLiveData<CoroutineState>()

    private val errorState = MutableLiveData<CoroutineState>()
    private val isLoading = MutableLiveData(false)
    private val isLoadingState: LiveData<Boolean> = isLoading

    /**
     * These observe the outer holder, so they follow whichever result was posted last.
     */
    private val usageLive = usageResult.switchMapState()
    /** The first load's error: the screen's error view shows it and its retry runs it again. */
    private val loadingLive = loadingState.toErrorState()
    private val loadingProgress = loadingState.map { it is CoroutineState.Start }
    private val loadingComplete = loadingState.map { it is CoroutineState.Success }
    private val errorLive = errorState.switchMapEvents()
    private val errorMessage = errorState.map { (it as? CoroutineState.Error)?.cause }

    init {
        LiveDataUtils.switchMapEvents(refreshState)
    }

    private val refreshSuccess = refreshState.map { it is CoroutineState.Success }
    private val refreshFailure = refreshState.map { (it as? CoroutineState.Error)?.cause }
    /** True while a pull-to-refresh request runs; the screen's refresh spinner follows it. */
    val refreshRunning: LiveData<Boolean> = refreshState.map { it is CoroutineState.Start }
    /**
     * Balance observers see both the initial load and the refresh through this one stream.
     */
    private val combinedState = LiveDataUtils.mergeSources(loadingState, refreshState) as LiveData<CoroutineState>

    /** The coin type of the last setCoinEnabled call. */
    val coinType = MutableLiveData<CoinType>()

    val pendingCoinType = MutableLiveData<Long?>(null)
    val pendingUsage = MutableLiveData<Any?>(null)

    private val combinedError = combinedState.toErrorState()
    override fun getBalanceLiveData(): LiveData<CoroutineState.Error?> = combinedError

    override fun getPurchaseLiveData(): LiveData<CoroutineState> = errorLive

    override fun getLoadingLiveData(): LiveData<CoroutineState.Error?> = loadingLive

    override fun getUsages(): LiveData<PagedList<CoinUsage>> = usageLive

    /** The screen's empty view (the paged list's empty flag). */
    override fun getRentalLiveData(): LiveData<Boolean> = isLoadingState

    override fun getCoinListLiveData(): LiveData<Boolean> = loadingComplete

    /** The screen's loading cover, shown while the first load runs. */
    override fun getCouponLiveData(): LiveData<Boolean> = loadingProgress

    override fun getPaymentLiveData(): LiveData<Throwable?> = errorMessage

    /** The list shows once the first load is done. */
    override fun getSelectedCoinLiveData(): LiveData<Boolean> = loadingComplete

    override fun getResultLiveData(): LiveData<Boolean> = refreshSuccess

    override fun setCoinEnabled(coinType: CoinType, isReset: Boolean) {
        this.coinType.value = coinType
        val userId = PagedDataSource.DEFAULT_PAGE
        val scope = viewModelScope
        // The state that is not loaded now is marked as done; the other one tracks the request.
        val state = when (isReset) {
            true -> {
                // A reset marks the initial load as done, so loadingProgress turns false and
                // loadingComplete turns true.
                loadingState.postValue(CoroutineState.Success)
                refreshState
            }
            false -> {
                // A normal load marks the refresh as done, so refreshSuccess reports true until a
                // reset runs.
                refreshState.postValue(CoroutineState.Success)
                loadingState
            }
        }
        // The chosen state, errorState and isLoading are all passed in to be updated while the
        // request runs.
        // The first page has no bounds; later pages continue after the last entry received (the
        // timestamp and id stored in pendingCoinType and pendingUsage).
        val result = createLiveData(scope, state, errorState, isLoading) { position, limit ->
            val (timestamp, latestId) = if (position == 0) null to null else pendingCoinType.value to pendingUsage.value as Long?
            // Each page's last entry becomes the bound of the next page (an empty page leaves the
            // previous bounds unchanged); the page itself is passed on as it is.
            (coinUsages.getCoinUsages(userState.authToken, coinType, timestamp, latestId, limit) as Flow<PagingResponse<CoinUsage>>).onEach { page ->
                val coinUsage = page.data.lastOrNull()
                if (coinUsage != null) {
                    pendingCoinType.value = coinUsage.createdAt
                    pendingUsage.value = coinUsage.id
                }
            }
        }
        // postValue is delivered later on the main thread, and only the last of several quick
        // posts reaches observers.
        usageResult.postValue(result)
    }
}
