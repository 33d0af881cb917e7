package app.membership;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.unit.D_2;

/**
 * Posts Start to retryTrigger, the same effect as StartLoadingAction and StartLoadingStateAction3.
 * Each invoke creates a new instance bound to the same viewModel.
 */
public final class StartLoadingStateAction2 extends sf.i implements Af.m_2 {
    public final MembershipViewModel viewModel;

    public StartLoadingStateAction2(MembershipViewModel membershipViewModel, qf.d_2 continuation) {
        super(2, continuation);
        this.viewModel = membershipViewModel;
    }

    @Override
    public final qf.d_2 create(Object value, qf.d_2 continuation) {
        return new StartLoadingStateAction2(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((StartLoadingStateAction2) create((Xg.j) collector, (qf.d_2) continuation)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(result);
        this.viewModel.retryTrigger.postValue(CoroutineState.Start.INSTANCE);
        return D_2.a;
    }
}
