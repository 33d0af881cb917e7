package app.membership

import app.billing.mapper.toPaymentMethodModel
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.billing.PaymentMethod
import com.lorvarix.library.data.core.membership.Membership
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import membership.status.PaymentAction

/**
 * refresh: loads the payment methods for memberships into membershipsData (pendingPurchase tracks
 * the load), then starts the membership list.
 */
internal suspend fun fetchMemberships(viewModel: MembershipViewModel) {
    (viewModel.getPaymentMethods.getPaymentMethods(true, null) as Flow<Any?>)
        .onStart(StartLoadingStateAction(viewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
        .catch(UnauthorizedErrorHandler(viewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        .collect { methods ->
            viewModel.pendingPurchase.postValue(CoroutineState.Success)
            viewModel.membershipsData.postValue((methods as List<PaymentMethod>).map { toPaymentMethodModel(it) })
            viewModel.setLoading(false)
        }
}

/**
 * A retry of a failed purchase: the membership is set again with the action, and the row at
 * [position] gets the membership the server returns. retryTrigger tracks the request.
 */
internal suspend fun retryPurchase(viewModel: MembershipViewModel, membership: Membership, position: Int, action: PaymentAction?) {
    (viewModel.setMembership.setMembership(membership.id, action!!.name) as Flow<Any?>)
        .onStart(StartLoadingAction(viewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
        .catch(SetMembershipErrorHandler(viewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        .collect(MembershipCollector(viewModel, position, action) as FlowCollector<Any?>)
}

/**
 * After a payment page returned: the membership [membershipId] is set with the action, and the
 * row at [position] gets the membership the server returns (none when it returns nothing).
 */
internal suspend fun processPayment(action: PaymentAction, viewModel: MembershipViewModel, membershipId: String, position: Int) {
    (viewModel.setMembership.setMembership(membershipId, action.name) as Flow<Any?>)
        .onStart(StartLoadingStateAction2(viewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
        .catch(SetMembershipErrorHandler(viewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        .collect(NullableMembershipCollector(viewModel, position, action) as FlowCollector<Any?>)
}

/**
 * The stop poll: sends the reason [pollId] and the typed [answer] for [membershipId]; the answer
 * brings no data. retryTrigger tracks the request.
 */
internal suspend fun processProduct(viewModel: MembershipViewModel, membershipId: String, pollId: String, answer: String) {
    (viewModel.setMembershipPoll.setMembershipPoll(membershipId, pollId, answer) as Flow<Any?>)
        .onStart(StartLoadingStateAction3(viewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
        .catch(ErrorStateHandler(viewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        .collect(NoOpCollector.INSTANCE as FlowCollector<Any?>)
}
