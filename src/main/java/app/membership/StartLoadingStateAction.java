package app.membership;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.unit.D_2;

/**
 * Posts Start to pendingPurchase rather than retryTrigger, so it moves a different state than
 * StartLoadingAction. The 2 passed to super matches invoke's two arguments.
 */
public final class StartLoadingStateAction extends sf.i implements Af.m_2 {
    public final MembershipViewModel viewModel;

    public StartLoadingStateAction(MembershipViewModel membershipViewModel, qf.d_2 completion) {
        super(2, completion);
        this.viewModel = membershipViewModel;
    }

    @Override
    public final qf.d_2 create(Object value, qf.d_2 completion) {
        return new StartLoadingStateAction(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((StartLoadingStateAction) create((Xg.j) collector, (qf.d_2) continuation)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(result);
        this.viewModel.pendingPurchase.postValue(CoroutineState.Start.INSTANCE);
        return D_2.a;
    }
}
