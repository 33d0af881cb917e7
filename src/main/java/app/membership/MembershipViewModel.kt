package app.membership

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.auth4.UserSessionViewModel
import app.callbacks.ViewModelCallback
import app.livedata.DialogConfig
import app.livedata.LiveDataUtils
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.membership.Membership
import com.lorvarix.library.domain.billing.GetPaymentMethods
import com.lorvarix.library.domain.membership.GetMemberships
import com.lorvarix.library.domain.membership.SetMembership
import com.lorvarix.library.domain.membership.SetMembershipPoll
import kotlinx.coroutines.launch
import membership.status.PaymentAction
import paging.createLiveData

class MembershipViewModel(
    val userViewModel: UserSessionViewModel,
    val getMemberships: GetMemberships,
    val getPaymentMethods: GetPaymentMethods,
    val setMembership: SetMembership,
    val setMembershipPoll: SetMembershipPoll) : MembershipViewModel2() {

    val _memberships: MutableLiveData<List<Membership>> = MutableLiveData()

    /**
     * This is the same object as _memberships, so values posted to either one reach the same
     * observers.
     */
    override val membershipState: MutableLiveData<List<Membership>> = _memberships

    val _pagedList: MutableLiveData<LiveData<PagedList<Membership>>> = MutableLiveData()
    val _loadState: MutableLiveData<CoroutineState> = MutableLiveData()
    val _refreshState: MutableLiveData<CoroutineState> = MutableLiveData()
    val _pagingState: MutableLiveData<CoroutineState> = MutableLiveData()
    /**
     * Starts as false so the empty view stays hidden until a load reports that there is nothing to
     * show.
     */
    val _isEmpty: MutableLiveData<Boolean> = MutableLiveData(false)

    override val pagedList = LiveDataUtils.newSwitchMap(_pagedList)

    override val loadState = LiveDataUtils.newMediator(_loadState)

    override val loadProgress = _loadState.map(DialogConfig(3))

    override val loadError = _loadState.map(DialogConfig(4))

    override val pagingState = LiveDataUtils.newMediator(_pagingState)

    override val pagingProgress = _pagingState.map(DialogConfig(5))

    override val refreshState = LiveDataUtils.newMediator(_refreshState)

    override val refreshProgress = _refreshState.map(DialogConfig(6))

    override val refreshError = _refreshState.map(DialogConfig(7))

    override val isEmpty: LiveData<Boolean> = _isEmpty

    val _membershipAction: MutableLiveData<Triple<Int, Membership, PaymentAction?>> = MutableLiveData()

    override val membershipAction: MutableLiveData<Triple<Int, Membership, PaymentAction?>> = _membershipAction

    val _loading: MutableLiveData<Boolean> = MutableLiveData()

    override val loadingState: MutableLiveData<Boolean> = _loading

    val _purchaseState: MutableLiveData<CoroutineState> = MutableLiveData()

    init {
        _purchaseState.map(DialogConfig(8))
    }

    override val purchaseState = LiveDataUtils.newMediator(_purchaseState)

    override fun refresh() {
        viewModelScope.launch {
            fetchMemberships(
                this@MembershipViewModel
            )
        }
    }

    override fun startMembershipAction(position: Int, membership: Membership, actionType: PaymentAction?) {
        when (actionType) {
            // A retry is handled here in a coroutine. Every other action, including a null one,
            // goes to membershipAction for the screen to act on.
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


    override fun startPaymentAction(url: String?, id: String?, token: String?) {
        viewModelScope.launch {
            processProduct(
                this@MembershipViewModel,
                url,
                id,
                token
            )
        }
    }

    /**
     * Only one of the two states is handed to the loader; the other is set to Success so that no
     * stale progress or error from an earlier load keeps showing.
     */
    override fun setLoading(loading: Boolean) {
        // The state that is not handed to the loader is reset to Success.
        val state = when (loading) {
            // Loading true means the loader reports into _refreshState, and the _loadState
            // indicators are cleared.
            true -> {
                _loadState.postValue(CoroutineState.Success)
                _refreshState
            }

            // Loading false means the loader reports into _loadState, and the refresh indicators
            // are cleared.
            false -> {
                _refreshState.postValue(CoroutineState.Success)
                _loadState
            }
        }
        // Each call builds a new paged source. Paging progress and the empty flag are shared by
        // every source, whichever state the loader uses.
        val pagedList = createLiveData(
            viewModelScope,
            state,
            _pagingState,
            _isEmpty,
            ViewModelCallback(this, 18)
        )
        // pagedList switches to this newest source, so observers stop getting pages from the one
        // it replaces.
        _pagedList.postValue(pagedList)
    }

}
