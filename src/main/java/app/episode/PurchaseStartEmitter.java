package app.episode;

import app.util4.AppUtils;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Posts Start to rentalState. create and invoke each build a fresh instance, so runs never share
 * state.
 */
public final class PurchaseStartEmitter extends sf.i implements Af.m_2 {
    public final ComicEpisodeViewModel viewModel;

    public PurchaseStartEmitter(ComicEpisodeViewModel viewModel, qf.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final qf.d_2 create(Object value, qf.d_2 continuation) {
        return new PurchaseStartEmitter(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object flow, Object continuation) {
        // The result is not checked for suspension because the body never suspends.
        PurchaseStartEmitter emitter = (PurchaseStartEmitter) create((Xg.j) flow, (qf.d_2) continuation);
        app.unit.D_2 result = app.unit.D_2.a;
        emitter.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rf.a_2 coroutineSuspended = rf.a_2.COROUTINE_SUSPENDED;
        // A failed result stops here, so rentalState is left as it was.
        MiscUtilsKt.throwIfFailure(result);
        AppUtils.postIfChanged(viewModel.rentalState, CoroutineState.Start.INSTANCE);
        return app.unit.D_2.a;
    }
}
