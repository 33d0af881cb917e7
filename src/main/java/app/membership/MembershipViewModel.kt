/*
 * Backs the membership screen with LiveData: a paged membership list, the load, refresh and paging
 * states, payment methods, and membership actions. _pagedList stays unset until setLoading builds
 * a paged LiveData from getMemberships, and each later call replaces it. Refresh, retry, product
 * and payment actions launch suspending helpers in viewModelScope that receive this view model.
 * Views read the state through the overridden MembershipViewModel2 getters.
 */
package app.membership

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.auth4.UserSessionViewModel
import app.livedata.DialogConfig
import app.livedata.switchMapEvents
import app.livedata.switchMapState
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.membership.Membership
import com.lorvarix.library.domain.billing.GetPaymentMethods
import com.lorvarix.library.domain.membership.GetMemberships
import com.lorvarix.library.domain.membership.SetMembership
import com.lorvarix.library.domain.membership.SetMembershipPoll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import membership.status.PaymentAction
import paging.createLiveData

class MembershipViewModel(
    val userViewModel: UserSessionViewModel,
    val getMemberships: GetMemberships,
    @JvmField val getPaymentMethods: GetPaymentMethods,
    val setMembership: SetMembership,
    val setMembershipPoll: SetMembershipPoll) : MembershipViewModel2() {

    /** The payment methods, loaded by refresh (empty when they cannot be loaded). */
    @JvmField val membershipsData: MutableLiveData<List<PaymentMethod>> = MutableLiveData()

    /** The payment-method load: Start, Success, or the error (Unauthorized asks for sign-in). */
    @JvmField val pendingPurchase: MutableLiveData<CoroutineState> = MutableLiveData()

    /**
     * Holds a LiveData of the current paged list so that each setLoading can swap in a new one;
     * pagedList is derived from it.
     */
    val _pagedList: MutableLiveData<LiveData<PagedList<Membership>>> = MutableLiveData()
    /**
     * _loadState and _refreshState each feed one events stream and several mapped streams below.
     * setLoading picks which of the two follows the paging load.
     */
    val _loadState: MutableLiveData<CoroutineState> = MutableLiveData()
    val _refreshState: MutableLiveData<CoroutineState> = MutableLiveData()
    val _pagingState: MutableLiveData<CoroutineState> = MutableLiveData()
    /**
     * Starts false, so the list is not reported empty before the first load. createLiveData
     * receives it in setLoading.
     */
    val _isEmpty: MutableLiveData<Boolean> = MutableLiveData(false)

    val pagedList = _pagedList.switchMapState()

    val loadState = _loadState.switchMapEvents()

    val loadProgress = _loadState.map(DialogConfig(3))

    val loadError = _loadState.map(DialogConfig(4))

    val pagingState = _pagingState.switchMapEvents()

    val pagingProgress = _pagingState.map(DialogConfig(5))

    val refreshState = _refreshState.switchMapEvents()

    val refreshProgress = _refreshState.map(DialogConfig(6))

    val refreshError = _refreshState.map(DialogConfig(7))

    val isEmpty: LiveData<Boolean> = _isEmpty

    /** The loaded list is shown (the first load done), and its rows (the refresh done). */
    private val loadDone = _loadState.map { it is CoroutineState.Success }
    private val refreshDone = _refreshState.map { it is CoroutineState.Success }
    private val pendingError = pendingPurchase.map(DialogConfig(4))

    /**
     * membershipAction is the same MutableLiveData object as _membershipAction, so a value posted
     * to either reaches observers of both.
     */
    val _membershipAction: MutableLiveData<Triple<Int, Membership, PaymentAction?>> = MutableLiveData()

    val membershipAction: MutableLiveData<Triple<Int, Membership, PaymentAction?>> = _membershipAction

    /** A finished action on a membership row: (position, the updated membership, the action). */
    @JvmField val pollEvents: MutableLiveData<Triple<Int, Membership, PaymentAction?>> = MutableLiveData()

    /** The state of the running membership action (set, restart, stop poll). */
    @JvmField val retryTrigger: MutableLiveData<CoroutineState> = MutableLiveData()

    init {
        retryTrigger.map(DialogConfig(8))
    }

    val purchaseState = retryTrigger.switchMapEvents()

    /**
     * Some getters return a field with a different name. For example, getMutableRestartState
     * returns membershipsData and getMutableLoadingState returns pollEvents.
     */
    override fun getPaymentState() = pagedList
    override fun getLoadingState() = purchaseState
    override fun getMutableRestartState() = membershipsData
    override fun getMutableMembershipState() = membershipAction
    override fun getMutableLoadingState() = pollEvents
    override fun getCompletionState() = isEmpty
    override fun getErrorState() = loadError
    override fun getRestartState() = pendingError
    override fun getPurchaseStateA() = loadDone
    override fun getPurchaseStateB() = loadProgress
    override fun getPurchaseStateD() = refreshDone
    override fun getPurchaseStateE() = refreshProgress
    @Suppress("UNCHECKED_CAST")
    override fun getListState() = pagingProgress as LiveData<Boolean>
    override fun getEvents() = pagingState

    /**
     * Each call launches a new fetchMemberships coroutine, and nothing here stops two quick
     * refreshes from running at the same time.
     */
    override fun refresh() {
        viewModelScope.launch {
            fetchMemberships(
                this@MembershipViewModel
            )
        }
    }

    override fun startMembershipAction(position: Int, membership: Membership, actionType: PaymentAction?) {
        // Only RetryPurchase is run here, in a coroutine. Every other action, including null, is
        // posted unchanged as (position, membership, action) through membershipAction.
        when (actionType) {
            PaymentAction.RetryPurchase -> viewModelScope.launch {
                retryPurchase(
                    this@MembershipViewModel,
                    membership,
                    position,
                    actionType
                )
            }

            else -> _membershipAction.postValue(
                Triple(
                    position,
                    membership,
                    actionType
                )
            )
        }
    }


    /**
     * Arguments are passed in a different order than they are received: the action type first,
     * then this view model, the membershipId and the position.
     */
    override fun startProductAction(
        position: Int,
        membershipId: String,
        type: PaymentAction
    ) {
        viewModelScope.launch {
            processPayment(
                type,
                this@MembershipViewModel,
                membershipId,
                position
            )
        }
    }


    override fun startPaymentAction(url: String, id: String, token: String) {
        viewModelScope.launch {
            processProduct(
                this@MembershipViewModel,
                url,
                id,
                token
            )
        }
    }

    override fun setLoading(loading: Boolean) {
        // The state that is not handed to the loader is reset to Success.
        val state = when (loading) {
            true -> {
                _loadState.postValue(CoroutineState.Success)
                _refreshState
            }

            false -> {
                _refreshState.postValue(CoroutineState.Success)
                _loadState
            }
        }
        // The page source calls getMemberships with a null first argument and the offset and limit
        // supplied by createLiveData. _pagingState and _isEmpty are passed along with the chosen
        // state.
        val pagedList = createLiveData(
            viewModelScope,
            state,
            _pagingState,
            _isEmpty
        ) { offset, limit -> getMemberships.getMemberships(null, offset, limit) as Flow<PagingResponse<Membership>> }
        // postValue delivers the new list on the main thread, so setLoading may be called from a
        // background thread.
        _pagedList.postValue(pagedList)
    }

}
