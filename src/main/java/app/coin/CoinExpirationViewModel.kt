/*
 * Exposes the coin expirations of one coin type as a paged list, along with the progress of two
 * requests and of paging, through the getters that CoinPurchaseViewModel declares. setCoinSelected
 * drives the state: it settles one request state at once, passes the other request state,
 * pagingState and loadingState to createLiveData with a page loader, and posts the resulting paged
 * source into expirationResult. Each getter returns a view built from expireRequest,
 * restoreRequest, pagingState, loadingState or expirationResult, so one state change reaches
 * several getters together. Until setCoinSelected runs, expirationResult holds no source, so
 * getPurchaseResult has nothing to follow.
 */
package app.coin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.livedata.LiveDataUtils
import app.livedata.switchMapEvents
import app.livedata.switchMapState
import app.livedata.toErrorState
import androidx.paging.PagedList
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.domain.coin.GetCoinExpirations
import paging.createLiveData
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.coin.expiration.CoinExpiration
import kotlinx.coroutines.flow.Flow

class CoinExpirationViewModel(
    val userState: UserSessionViewModel,
    private val coinExpirations: GetCoinExpirations
) : CoinPurchaseViewModel() {

    /**
     * Holds the current paged source, and each selection replaces it with a new one rather than
     * updating the old list.
     */
    private val expirationResult = MutableLiveData<LiveData<PagedList<CoinExpiration>>>()
    private val expirationResultLive = expirationResult.switchMapState()

    private val expireRequest = MutableLiveData<CoroutineState>()
    private val expire = expireRequest.switchMapEvents()
    val expireLive
        get() = expire

    /**
     * These Boolean views are true only for the one matching state, so Start or any other state
     * reads as false, and a map is computed only while it has an active observer.
     */
    val expireSuccessLive: LiveData<Boolean> = expireRequest.map { it is CoroutineState.Success }
    val expireErrorLive: LiveData<Boolean> = expireRequest.map { it is CoroutineState.Error }

    private val restoreRequest = MutableLiveData<CoroutineState>()

    private val pagingState = MutableLiveData<CoroutineState>()
    private val pagingLive = pagingState.toErrorState()
    private val pagingErrorLive = pagingState.map { it is CoroutineState.Error }

    private val restore = restoreRequest.switchMapEvents()

    private val restoreSuccessLive = restoreRequest.map { it is CoroutineState.Success }
    private val restoreErrorLive = restoreRequest.map { it is CoroutineState.Error }
    private val restoreRunningLive = restoreRequest.map { it is CoroutineState.Start }
    private val expireRunningLive = expireRequest.map { it is CoroutineState.Start }

    private val loadingState = MutableLiveData(false)
    private val loadingLive = loadingState

    override fun getErrorMessage(): LiveData<*> = loadingLive

    private val combineState = LiveDataUtils.mergeSources(expireRequest, restoreRequest)

    override fun getBalance(): LiveData<*> = combineState

    override fun setCoinSelected(coinType: CoinType, checked: Boolean) {
        // The list that is not paged is marked as settled right away.
        val items = if (checked) {
            // When checked, expireRequest is settled here, so restoreRequest is the state passed
            // to the paged load.
            expireRequest.postValue(CoroutineState.Success)
            viewModelScope.createLiveData(
                restoreRequest,
                pagingState,
                loadingState
            ) { offset, limit -> coinExpirations.getCoinExpirations(userState.authToken, coinType, offset, limit) as Flow<PagingResponse<CoinExpiration>> }
        } else {
            restoreRequest.postValue(CoroutineState.Success)
            viewModelScope.createLiveData(
                expireRequest,
                pagingState,
                loadingState
            ) { offset, limit -> coinExpirations.getCoinExpirations(userState.authToken, coinType, offset, limit) as Flow<PagingResponse<CoinExpiration>> }
        }

        // postValue delivers on the main thread later, so if two selections happen before it runs,
        // only the later source reaches expirationResult.
        expirationResult.postValue(items)
    }

    /**
     * Cancel and progress reflect restoreRequest, check and point balance reflect expireRequest,
     * and loading and coin packages reflect pagingState.
     */
    fun getCancelState(): LiveData<*> = restoreErrorLive

    override fun getProgressState(): LiveData<*> = restoreSuccessLive

    override fun getCoinList(): LiveData<*> = expireLive

    /** The refresh spinner: true while the load that restoreRequest tracks runs. */
    override fun getDismissEvent(): LiveData<*> = restoreRunningLive

    /** The loading indicator: true while the load that expireRequest tracks runs. */
    override fun getOrderHistory(): LiveData<*> = expireRunningLive

    override fun getPurchaseResult(): LiveData<*> = expirationResultLive

    fun getCheckState(): LiveData<*> = expireErrorLive

    override fun getPointBalance(): LiveData<*> = expireSuccessLive

    override fun getLoading(): LiveData<*> = pagingLive

    override fun getCoinPackages(): LiveData<Boolean> = pagingErrorLive

}
