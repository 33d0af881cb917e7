package app.episodedownload;

import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Sets balanceState to Start, as the load and show blocks also do. create returns a new instance
 * bound to the same view model.
 */
public final class RetryStartLambda extends sf.i implements Af.m_2 {
    public final EpisodePurchaseViewModel viewModel;

    public RetryStartLambda(EpisodePurchaseViewModel episodePurchaseViewModel, qf.d_2 continuation) {
        super(2, continuation);
        this.viewModel = episodePurchaseViewModel;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        return new RetryStartLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RetryStartLambda) create((Xg.j) obj, (qf.d_2) obj2)).invokeSuspend(app.unit.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        AppUtils.postIfChanged(this.viewModel.balanceState, CoroutineState.Start.INSTANCE);
        return app.unit.D_2.a;
    }
}
