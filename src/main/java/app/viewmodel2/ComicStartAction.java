package app.viewmodel2;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.unit.D_2;

/**
 * Posts Start to mutableStatus, the same holder that EpisodesCollector sets to Success and
 * ComicErrorAction to Error.
 */
public final class ComicStartAction extends sf.i implements Af.m_2 {
    public final ComicEpisodesViewModel viewModel;

    public ComicStartAction(ComicEpisodesViewModel comicEpisodesViewModel, qf.d_2 continuation) {
        super(2, continuation);
        this.viewModel = comicEpisodesViewModel;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        return new ComicStartAction(this.viewModel, continuation);
    }

    /**
     * Runs on a fresh instance from create; the invokeSuspend result is discarded and the same
     * constant is always returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComicStartAction comicStartAction = (ComicStartAction) create((Xg.j) obj, (qf.d_2) obj2);
        D_2 unit = D_2.a;
        comicStartAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(t);
        AppUtils.postIfChanged(this.viewModel.mutableStatus, CoroutineState.Start.INSTANCE);
        return D_2.a;
    }
}
