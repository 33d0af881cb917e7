package app.pribeto;

import app.util4.AppUtils;
import app.util7.MiscUtilsKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.unit.D_2;

public final class StartLoadingAction extends sf.i implements Af.m_2 {
    public final SearchViewModel store;

    public StartLoadingAction(qf.d_2 continuationCallback, SearchViewModel searchViewModel) {
        // Arity 2 matches invoke(p1, p2).
        super(2, continuationCallback);
        this.store = searchViewModel;
    }

    @Override
    public final qf.d_2 create(Object flowCollector, qf.d_2 continuationCallback) {
        return new StartLoadingAction(continuationCallback, this.store);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is ignored. A fresh instance runs synchronously and D_2.a is always returned.
        StartLoadingAction startLoadingAction = (StartLoadingAction) create(p1, (qf.d_2) p2);
        D_2 unitValue = D_2.a;
        startLoadingAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rf.a_2 suspend1Explicit = rf.a_2.COROUTINE_SUSPENDED;
        // Start is posted only if this returns normally; otherwise the exception propagates.
        MiscUtilsKt.throwIfFailure(result);
        AppUtils.postIfChanged(this.store.tagsInput, CoroutineState.Start.INSTANCE);
        return D_2.a;
    }
}
