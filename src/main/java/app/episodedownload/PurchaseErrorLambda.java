package app.episodedownload;

import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Error handler for the comic flow. It posts an Error to pribeTo, and that error's retry
 * reloads episodes through selector 0.
 */
public final class PurchaseErrorLambda extends sf.i implements Af.n_2 {
    public Throwable error;
    public final EpisodePurchaseViewModel viewModel;

    public PurchaseErrorLambda(EpisodePurchaseViewModel episodePurchaseViewModel, qf.d_2 continuation) {
        super(3, continuation);
        this.viewModel = episodePurchaseViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj2;
        PurchaseErrorLambda purchaseErrorLambda = new PurchaseErrorLambda(this.viewModel, (qf.d_2) obj3);
        purchaseErrorLambda.error = th;
        return purchaseErrorLambda.invokeSuspend(app.unit.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        Throwable th = this.error;
        EpisodePurchaseViewModel episodePurchaseViewModel = this.viewModel;
        AppUtils.postIfChanged(episodePurchaseViewModel.pribeTo, new CoroutineState.Error(th, new ViewModelAction(episodePurchaseViewModel, 0)));
        return app.unit.D_2.a;
    }
}
