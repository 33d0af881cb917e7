/*
 * A flow collector for a Boolean outcome that carries the membership, id and action it was built
 * with. Every emission ends the retry state with Success. Only a true value also posts the id,
 * membership and action as a triple to pollEvents.
 */
package app.membership;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.membership.Membership;

import kotlin.Unit;
import membership.status.PaymentAction;

public final class MembershipSuccessCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final PaymentAction action;
    public final Membership membership;
    public final int membershipId;
    public final MembershipViewModel viewModel;

    public MembershipSuccessCollector(MembershipViewModel membershipViewModel, int membershipId, Membership membership, PaymentAction paymentAction) {
        this.viewModel = membershipViewModel;
        this.membershipId = membershipId;
        this.membership = membership;
        this.action = paymentAction;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // For example, emit(true) posts Success and then the triple, while emit(false) posts only
        // Success. A null value throws on unboxing before anything is posted.
        if (((Boolean) value).booleanValue()) {
            MembershipViewModel membershipViewModel = this.viewModel;
            membershipViewModel.retryTrigger.postValue(CoroutineState.Success.INSTANCE);
            membershipViewModel.pollEvents.postValue(new kotlin.Triple(new Integer(this.membershipId), this.membership, this.action));
        } else {
            this.viewModel.retryTrigger.postValue(CoroutineState.Success.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
