package app.viewmodel;

import Af.n_2;
import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;
import app.unit.D_2;
import app.coroutine3.i;

public final class ErrorHandlingCoroutine extends i implements n_2 {
    public Throwable error;
    public final EmailVerificationViewModel viewModel;

    public ErrorHandlingCoroutine(EmailVerificationViewModel emailVerificationViewModel, qf.d_2 continuation) {
        super(3, continuation);
        this.viewModel = emailVerificationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A fresh instance runs per failure. The throwable is the second argument and the first is
        // ignored.
        ErrorHandlingCoroutine errorHandlingCoroutine = new ErrorHandlingCoroutine(this.viewModel, (qf.d_2) obj3);
        errorHandlingCoroutine.error = (Throwable) obj2;
        D_2 unitValue = D_2.a;
        errorHandlingCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        // Wraps the caught error in an Error state. The constructor's second argument is left at
        // its default.
        AppUtils.postIfChanged(this.viewModel.mutableState, new CoroutineState.Error(this.error, null, 2, null));
        return D_2.a;
    }
}
