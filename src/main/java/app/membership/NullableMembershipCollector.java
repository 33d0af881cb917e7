/*
 * A flow collector for a Membership that may be null. Each emission marks retryTrigger as Success.
 * A triple of the stored id, the Membership and the stored action goes to pollEvents only when the
 * Membership is present.
 */
package app.membership;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.membership.Membership;

import kotlin.Unit;
import membership.status.PaymentAction;

public final class NullableMembershipCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final PaymentAction action;
    public final int membershipId;
    public final MembershipViewModel viewModel;

    public NullableMembershipCollector(MembershipViewModel membershipViewModel, int membershipId, PaymentAction paymentAction) {
        this.viewModel = membershipViewModel;
        this.membershipId = membershipId;
        this.action = paymentAction;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        Membership membership = (Membership) value;
        MembershipViewModel membershipViewModel = this.viewModel;
        membershipViewModel.retryTrigger.postValue(CoroutineState.Success.INSTANCE);
        // Success is posted before this check, so a null result still ends the retry state while
        // no poll event is sent.
        if (membership != null) {
            membershipViewModel.pollEvents.postValue(new kotlin.Triple(new Integer(this.membershipId), membership, this.action));
        }
        return Unit.INSTANCE;
    }
}
