package app.feed;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Two-argument suspend block that marks the start of work by posting CoroutineState.Start to
 * filterChangeLive.
 */
public final class StartFilterLambda extends sf.i implements Af.m_2 {
    public final RentalsViewModel viewModel;

    @Override
    public final qf.d_2 create(Object value, qf.d_2 continuation) {
        return new StartFilterLambda(viewModel, continuation);
    }

    /**
     * Each call builds a fresh instance through create, so no state leaks between collections.
     */
    public final Object invoke(Object p1, Object p2) {
        return ((StartFilterLambda) create(p1, (qf.d_2) p2)).invokeSuspend(app.unit.D_2.a);
    }

    public final Object invokeSuspend(Object result) {
        Object object;
        object = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(result);
        // postValue lets this run on any dispatcher. The cast only widens Start to CoroutineState.
        viewModel.filterChangeLive.postValue((CoroutineState) CoroutineState.Start.INSTANCE);
        return app.unit.D_2.a;
    }

    public StartFilterLambda(RentalsViewModel rentalsViewModel, qf.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = rentalsViewModel;
    }
}
