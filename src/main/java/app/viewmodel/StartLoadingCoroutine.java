package app.viewmodel;

import Af.m_2;
import Xg.j;
import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;
import app.unit.D_2;
import app.coroutine3.i;

public final class StartLoadingCoroutine extends i implements m_2 {
    public final EmailVerificationViewModel viewModel;

    public StartLoadingCoroutine(EmailVerificationViewModel emailVerificationViewModel, qf.d_2 continuation) {
        super(2, continuation);
        this.viewModel = emailVerificationViewModel;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        return new StartLoadingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to the given continuation, runs it at once, and
        // returns Unit.
        StartLoadingCoroutine startLoadingCoroutine = (StartLoadingCoroutine) create((j) obj, (qf.d_2) obj2);
        D_2 unitValue = D_2.a;
        startLoadingCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        // Runs without suspending. It sets the shared state to Start before the loading work, so
        // observers can show progress.
        AppUtils.postIfChanged(this.viewModel.mutableState, CoroutineState.Start.INSTANCE);
        return D_2.a;
    }
}
