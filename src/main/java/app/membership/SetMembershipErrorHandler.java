package app.membership;

import androidx.lifecycle.MutableLiveData;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.remote.membership.model.SetMembershipRemoteError;

import app.unit.D_2;

/**
 * Turns every failure into an Error state on retryTrigger. Only a SetMembershipRemoteError with
 * code RestartMembershipExpired is replaced by RestartExpiredError; every other throwable is
 * passed on unchanged.
 */
public final class SetMembershipErrorHandler extends sf.i implements Af.n_2 {
    public Throwable error;
    public final MembershipViewModel viewModel;

    public SetMembershipErrorHandler(MembershipViewModel membershipViewModel, qf.d_2 continuation) {
        super(3, continuation);
        this.viewModel = membershipViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        SetMembershipErrorHandler setMembershipErrorHandler = new SetMembershipErrorHandler(this.viewModel, (qf.d_2) continuation);
        setMembershipErrorHandler.error = (Throwable) throwable;
        return setMembershipErrorHandler.invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(result);
        Throwable throwable = this.error;
        MutableLiveData retryTrigger = this.viewModel.retryTrigger;
        boolean isSetMembershipError = throwable instanceof SetMembershipRemoteError;
        CoroutineState coroutineState;
        if (!isSetMembershipError) {
            coroutineState = new CoroutineState.Error(throwable, null, 2, null);
        } else {
            // Reached only for SetMembershipRemoteError, so the cast cannot fail. A null code
            // would throw when switched on.
            switch (((SetMembershipRemoteError) throwable).getCode()) {
                case RestartMembershipExpired:
                    // The original throwable is dropped here. RestartExpiredError carries no
                    // message and no cause.
                    coroutineState = new CoroutineState.Error(new RestartExpiredError(null), null, 2, null);
                    break;
                default:
                    coroutineState = new CoroutineState.Error(throwable, null, 2, null);
                    break;
            }
        }
        retryTrigger.postValue(coroutineState);
        return D_2.a;
    }
}
