package app.recents;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.billing.flow.FlowCollector;
import app.coroutine.TwoArgFunction;
import app.coroutine3.SuspendLambda;
import app.continuation.ContinuationCallback;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.unit.UnitValue;
import app.util7.MiscUtilsKt;

/**
 * Posts CoroutineState.Start to searchStateMutable. Arity 2 matches invoke(collector,
 * continuation).
 */
public final class CoroutineStateSuspend extends SuspendLambda implements TwoArgFunction {

    public final RecentsViewModel2 viewModel;

    public CoroutineStateSuspend(@NonNull RecentsViewModel2 receiver, @Nullable ContinuationCallback completion) {
        super(2, completion);
        this.viewModel = receiver;
    }

    @NonNull
    @Override
    public final ContinuationCallback create(@Nullable Object value, @NonNull ContinuationCallback completion) {
        // The value argument is ignored. Only viewModel and the new completion carry over.
        return new CoroutineStateSuspend(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call runs synchronously on a fresh instance.
        return ((CoroutineStateSuspend) create((FlowCollector) p1, (ContinuationCallback) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result rethrows before the Start state is posted.
        MiscUtilsKt.throwIfFailure(result);

        viewModel.searchStateMutable.postValue(CoroutineState.Start.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
