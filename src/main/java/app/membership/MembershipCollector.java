/*
 * A flow collector that handles each emitted Membership by marking retryTrigger as Success. It
 * then posts a triple of the stored membership id, that Membership and the stored action to the
 * view model's pollEvents.
 */
package app.membership;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.membership.Membership;

import kotlin.Unit;
import membership.status.PaymentAction;

public final class MembershipCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final PaymentAction action;
    public final int membershipId;
    public final MembershipViewModel viewModel;

    public MembershipCollector(MembershipViewModel membershipViewModel, int membershipId, PaymentAction paymentAction) {
        this.viewModel = membershipViewModel;
        this.membershipId = membershipId;
        this.action = paymentAction;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        Membership membership = (Membership) value;
        MembershipViewModel membershipViewModel = this.viewModel;
        membershipViewModel.retryTrigger.postValue(CoroutineState.Success.INSTANCE);
        // The value is cast without a check, so a null Membership still goes out inside the
        // triple. NullableMembershipCollector drops the event in that case.
        membershipViewModel.pollEvents.postValue(new kotlin.Triple(new Integer(this.membershipId), membership, this.action));
        return Unit.INSTANCE;
    }
}
