package app.pribeto;

import app.util4.AppUtils;
import app.util7.MiscUtilsKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

import lambdas.OwnerLambda;

import app.unit.D_2;

public final class ErrorStateAction extends sf.i implements Af.n_2 {
    public Throwable error;
    public final SearchViewModel store;

    public ErrorStateAction(qf.d_2 continuationCallback, SearchViewModel searchViewModel) {
        // Arity 3 matches invoke(p1, p2, p3).
        super(3, continuationCallback);
        this.store = searchViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 is ignored. A non-Throwable p2 fails the cast, but null passes through.
        Throwable th = (Throwable) p2;
        qf.d_2 continuationCallback = (qf.d_2) p3;
        ErrorStateAction errorStateAction = new ErrorStateAction(continuationCallback, this.store);
        // The error must be set before invokeSuspend, which reads it.
        errorStateAction.error = th;
        D_2 unitValue = D_2.a;
        errorStateAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rf.a_2 suspend1Explicit = rf.a_2.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);
        Throwable th = this.error;
        SearchViewModel searchViewModel = this.store;
        // The posted error carries both the throwable and a callback bound to this store.
        AppUtils.postIfChanged(searchViewModel.tagsInput, new CoroutineState.Error(th, new OwnerLambda(searchViewModel, 3)));
        return D_2.a;
    }
}
