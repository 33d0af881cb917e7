package app.membership;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.unit.D_2;

/**
 * Posts Start to retryTrigger each time it runs. The 2 passed to super matches invoke's arguments,
 * and create binds a new instance to the same viewModel.
 */
public final class StartLoadingStateAction3 extends sf.i implements Af.m_2 {
    public final MembershipViewModel viewModel;

    public StartLoadingStateAction3(MembershipViewModel membershipViewModel, qf.d_2 completion) {
        super(2, completion);
        this.viewModel = membershipViewModel;
    }

    @Override
    public final qf.d_2 create(Object value, qf.d_2 completion) {
        return new StartLoadingStateAction3(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((StartLoadingStateAction3) create((Xg.j) collector, (qf.d_2) continuation)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(result);
        this.viewModel.retryTrigger.postValue(CoroutineState.Start.INSTANCE);
        return D_2.a;
    }
}
