package app.episode;

import app.util4.AppUtils;
import app.util7.MiscUtilsKt;

/**
 * Sets one balance LiveData to null. Index 0 clears coinState; any other index clears
 * freeTimerState. BalanceCollector with the same index fills that LiveData.
 */
public final class ClearStateCoroutine extends sf.i implements Af.n_2 {
    public final int index;
    public final ComicEpisodeViewModel viewModel;

    public ClearStateCoroutine(ComicEpisodeViewModel viewModel, qf.d_2 continuation, int index) {
        super(3, continuation);
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value1, Object value2, Object value3) {
        int index = this.index;
        ComicEpisodeViewModel viewModel = this.viewModel;
        // The first argument must be castable to Xg.j or this throws, even though it is not used
        // afterwards.
        Xg.j flowCollector = (Xg.j) value1;
        qf.d_2 continuation = (qf.d_2) value3;
        // The index is passed into the new instance so invokeSuspend clears the same LiveData.
        switch (index) {
            case 0: {
                ClearStateCoroutine coro = new ClearStateCoroutine(viewModel, continuation, 0);
                app.unit.D_2 result = app.unit.D_2.a;
                coro.invokeSuspend(result);
                return result;
            }
            default: {
                ClearStateCoroutine coro = new ClearStateCoroutine(viewModel, continuation, 1);
                app.unit.D_2 result = app.unit.D_2.a;
                coro.invokeSuspend(result);
                return result;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.unit.D_2 suspendedResult = app.unit.D_2.a;
        ComicEpisodeViewModel viewModel = this.viewModel;
        switch (index) {
            case 0: {
                rf.a_2 coroutineSuspended = rf.a_2.COROUTINE_SUSPENDED;
                MiscUtilsKt.throwIfFailure(result);
                AppUtils.postIfChanged(viewModel.coinState, null);
                return suspendedResult;
            }
            default: {
                rf.a_2 coroutineSuspended = rf.a_2.COROUTINE_SUSPENDED;
                MiscUtilsKt.throwIfFailure(result);
                AppUtils.postIfChanged(viewModel.freeTimerState, null);
                return suspendedResult;
            }
        }
    }
}
