package app.coin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.livedata.LiveDataUtils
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
    private val usageResult = MutableLiveData<LiveData<*>>()
    private val loadingState = MutableLiveData<CoroutineState>()
    private val refreshState = MutableLiveData<CoroutineState>()

    private val errorState = MutableLiveData<CoroutineState>()
    private val isLoading = MutableLiveData(false)
    private val isLoadingState: LiveData<Boolean> = isLoading

    /**
     * These observe the outer holder, so they follow whichever result was posted last.
     */
    private val usageLive = LiveDataUtils.switchMapState(usageResult)
    private val loadingLive = LiveDataUtils.switchMapEvents(loadingState)
    private val loadingProgress = loadingState.map { it is CoroutineState.InProgress }
    private val loadingComplete = loadingState.map { it is CoroutineState.Success }
    private val errorLive = LiveDataUtils.switchMapEvents(errorState)
    private val errorMessage = errorState.map { (it as? CoroutineState.Error)?.cause }

    init {
        LiveDataUtils.switchMapEvents(refreshState)
    }

    private val refreshSuccess = refreshState.map { it is CoroutineState.Success }
    private val refreshFailure = refreshState.map { (it as? CoroutineState.Error)?.cause }
    /**
     * Balance observers see both the initial load and the refresh through this one stream.
     */
    private val combinedState = LiveDataUtils.mergeSources(loadingState, refreshState)

    val pendingCoinType = MutableLiveData<CoinType?>(null)
    val pendingUsage = MutableLiveData<Any?>(null)

    override fun getBalanceLiveData(): LiveData<CoroutineState> = combinedState

    override fun getPurchaseLiveData(): LiveData<CoroutineState> = errorLive

    override fun getLoadingLiveData(): LiveData<CoroutineState> = loadingLive

    override fun getErrorLiveData(): LiveData<CoroutineState> = usageLive

    override fun getRentalLiveData(): LiveData<Boolean> = loadingProgress

    override fun getCoinListLiveData(): LiveData<Boolean> = loadingComplete

    override fun getCouponLiveData(): LiveData<Boolean> = isLoadingState

    override fun getPaymentLiveData(): LiveData<Throwable?> = errorMessage

    override fun getSelectedCoinLiveData(): LiveData<Throwable?> = refreshFailure

    override fun getResultLiveData(): LiveData<Boolean> = refreshSuccess

    override fun setCoinEnabled(coinType: CoinType, isReset: Boolean) {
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
        val result = createLiveData(scope, state, errorState, isLoading) {
            coinUsages.getCoinUsages(coinType)
        }
        // postValue is delivered later on the main thread, and only the last of several quick
        // posts reaches observers.
        usageResult.postValue(result)
    }
}
