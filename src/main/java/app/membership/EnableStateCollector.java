package app.membership;

import app.unit.D_2;

/**
 * Ignores the enabled value. Every run calls getPaymentMethods with true and null and returns that
 * call's result.
 */
public final class EnableStateCollector extends sf.i implements Af.m_2 {
    public final MembershipViewModel viewModel;

    public EnableStateCollector(MembershipViewModel membershipViewModel, qf.d_2 continuation) {
        super(2, continuation);
        this.viewModel = membershipViewModel;
    }

    @Override
    public final qf.d_2 create(Object value, qf.d_2 completion) {
        return new EnableStateCollector(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object enabled, Object continuation) {
        // enabled must be a non-null Boolean, or unboxing throws before create runs.
        return ((EnableStateCollector) create(Boolean.valueOf(((Boolean) enabled).booleanValue()), (qf.d_2) continuation)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(result);
        return this.viewModel.getPaymentMethods.invoke(true, null);
    }
}
