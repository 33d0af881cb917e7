/*
 * Two-argument suspend lambda that signals a start by posting CoroutineState.Start to the view
 * model's search state. invoke builds a new instance through create and runs its body at once with
 * Unit. The body never suspends and returns Unit.
 */
package app.recents;

import kotlin.ResultKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlinx.coroutines.flow.FlowCollector;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineStateSuspend extends SuspendLambda implements TwoArgFunction {

    public final RecentsViewModel2 viewModel;

    public CoroutineStateSuspend(@NonNull RecentsViewModel2 receiver, @Nullable Continuation completion) {
        super(2, completion);
        this.viewModel = receiver;
    }

    @NonNull
    @Override
    public final Continuation create(@Nullable Object value, @NonNull Continuation completion) {
        // Ignores value and binds only the view model and the given completion.
        return new CoroutineStateSuspend(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a FlowCollector or the cast throws, even though create does not use it.
        return ((CoroutineStateSuspend) create((FlowCollector) p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        viewModel.searchStateMutable.postValue(CoroutineState.Start.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
