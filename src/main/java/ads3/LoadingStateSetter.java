/*
 * Marks the view as loading: the coroutine body sets the view's "isLoading" state entry to true
 * and completes with Unit. AdLoadedNotifier clears the same entry.
 */
package ads3;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class LoadingStateSetter extends SuspendLambda implements TwoArgFunction {
    public final BaseObleRiaView this$0;

    public LoadingStateSetter(BaseObleRiaView baseObleRiaView, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.this$0 = baseObleRiaView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new LoadingStateSetter(this.this$0, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance for each call, so one instance can start any number of
        // separate runs.
        return ((LoadingStateSetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);
        // The key must match the "isLoading" string exactly, because AdLoadedNotifier resets this
        // same entry to false.
        this.this$0.stateMap.put("isLoading", Boolean.valueOf(true));
        return Unit.INSTANCE;
    }
}
