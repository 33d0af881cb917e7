package app.membership;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.unit.D_2;

/**
 * Posts Start to retryTrigger when run. The 2 passed to super matches invoke's two arguments.
 */
public final class StartLoadingAction extends sf.i implements Af.m_2 {
    public final MembershipViewModel viewModel;

    public StartLoadingAction(MembershipViewModel membershipViewModel, qf.d_2 completion) {
        super(2, completion);
        this.viewModel = membershipViewModel;
    }

    @Override
    public final qf.d_2 create(Object value, qf.d_2 completion) {
        return new StartLoadingAction(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // Each invoke builds a fresh instance through create, so no earlier run's instance is
        // reused.
        return ((StartLoadingAction) create((Xg.j) collector, (qf.d_2) continuation)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(result);
        this.viewModel.retryTrigger.postValue(CoroutineState.Start.INSTANCE);
        return D_2.a;
    }
}
