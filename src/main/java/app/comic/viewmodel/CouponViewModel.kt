/*
 * Drives a coupon screen that loads the coupon notice, redeems a code and syncs the user's
 * balance. Each action collects a use-case flow in viewModelScope. Each flow writes Start when it
 * begins, Error when it throws and a final state on each emission into its own LiveData. The auth
 * token and user id are read from the shared UserSessionViewModel at call time. Several states
 * reach observers only through CoroutineStateMapper views, so observers see the mapper's output
 * rather than the raw CoroutineState.
 */
package app.comic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.feed.CoroutineStateMapper
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.coupon.GetCouponDescription
import com.lorvarix.library.domain.coupon.RedeemCoupon
import com.lorvarix.library.domain.user.balance.SyncUserBalance
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CouponViewModel(
    private val userState: UserSessionViewModel,
    private val getCouponDescription: GetCouponDescription,
    private val redeemCoupon: RedeemCoupon,
    private val syncUserBalance: SyncUserBalance
) : ComicLoadViewModel() {

    private val status = MutableLiveData<Event<CoroutineState>>()
    override fun getComicLiveData(): MutableLiveData<Event<CoroutineState>> = status

    private val coupons = MutableLiveData<CoroutineState>()
    override fun getLoadingLiveData() = loadingLiveDataValue
    /**
     * Each mapped view passes its own fixed argument to CoroutineStateMapper. Loading, state,
     * event and balance each use a different one.
     */
    private val loadingLiveDataValue = coupons.map(CoroutineStateMapper(14))

    private val description = MutableLiveData<Event<CoroutineState>>()
    /** The coupon notice that the description load brings (null when the server has none). */
    val notice = MutableLiveData<String?>()
    override fun getErrorLiveData(): MutableLiveData<Event<CoroutineState>> = description

    private val errorMessage = MutableLiveData<CoroutineState>()
    override fun getStateLiveData() = stateLiveDataValue
    private val stateLiveDataValue = errorMessage.map(CoroutineStateMapper(15))

    /**
     * Starting at Ready gives observers of getEventLiveData and getBalanceLiveData a value before
     * any redeem. Both views read this one source.
     */
    private val readyState = MutableLiveData<CoroutineState>(CoroutineState.Ready)
    override fun getEventLiveData() = eventLiveDataValue
    private val eventLiveDataValue = readyState.map(CoroutineStateMapper(16))

    override fun getBalanceLiveData() = balanceLiveDataValue
    private val balanceLiveDataValue = readyState.map(CoroutineStateMapper(17))

    // Loads coupon description
    override fun loadComic() {
        viewModelScope.launch {
            // Start and errors go to status (comicLiveData). Only success reaches description
            // (errorLiveData).
            getCouponDescription.getDescription(userState.authToken)
                .onStart { status.value = Event(CoroutineState.Start) }
                .catch { status.value = Event(CoroutineState.Error(it)) }
                .collect { notice.value = it as String?; description.value = Event(CoroutineState.Ready) }
        }
    }

    // Redeems a coupon code
    override fun loadComicById(code: String) {
        viewModelScope.launch {
            // Resetting first clears any earlier Error. onStart then switches the state to Start.
            readyState.value = CoroutineState.Ready
            // Success is set on each emission, so a redeem flow that completes without emitting
            // leaves the state at Start.
            redeemCoupon.redeem(userState.userId, code)
                .onStart { readyState.value = CoroutineState.Start }
                .catch { readyState.value = CoroutineState.Error(it) }
                .collect { readyState.value = CoroutineState.Success }
        }
    }

    override fun clearError() {
        viewModelScope.launch {
            // The balance sync reports through coupons, so its progress and result appear only via
            // getLoadingLiveData.
            syncUserBalance.syncUserBalance(userState.authToken)
                .onStart { coupons.value = CoroutineState.Start }
                .catch { coupons.value = CoroutineState.Error(it) }
                .collect { coupons.value = CoroutineState.Ready }
        }
    }

}
