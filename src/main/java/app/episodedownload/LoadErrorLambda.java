package app.episodedownload;

import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Posts an Error to balanceState, and its retry reloads the comic through selector 1. invoke
 * ignores its first argument and keeps only the throwable.
 */
public final class LoadErrorLambda extends sf.i implements Af.n_2 {
    public Throwable error;
    public final EpisodePurchaseViewModel viewModel;

    public LoadErrorLambda(EpisodePurchaseViewModel episodePurchaseViewModel, qf.d_2 continuation) {
        super(3, continuation);
        this.viewModel = episodePurchaseViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj2;
        LoadErrorLambda loadErrorLambda = new LoadErrorLambda(this.viewModel, (qf.d_2) obj3);
        loadErrorLambda.error = th;
        return loadErrorLambda.invokeSuspend(app.unit.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        Throwable th = this.error;
        EpisodePurchaseViewModel episodePurchaseViewModel = this.viewModel;
        AppUtils.postIfChanged(episodePurchaseViewModel.balanceState, new CoroutineState.Error(th, new ViewModelAction(episodePurchaseViewModel, 1)));
        return app.unit.D_2.a;
    }
}
