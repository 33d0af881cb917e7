/*
 * Three-argument suspend lambda that turns a thrown error into an error state on the recents view
 * model. invoke ignores its first argument and builds a fresh instance bound to the same view
 * model and handler. It stores the throwable on that instance and runs its body at once. The body
 * posts a CoroutineState.Error carrying the throwable and a DispatchTask built from the view model
 * and handler. It never suspends and returns Unit.
 */
package app.recents;

import kotlin.ResultKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.action.DispatchTask;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.fragment3.RecentsObserver;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class CoroutineErrorSuspend extends SuspendLambda implements ThreeArgFunction {

    public Throwable error;

    public final RecentsViewModel2 viewModel;
    public final RecentsObserver errorHandler;

    public CoroutineErrorSuspend(@NonNull RecentsViewModel2 receiver, @NonNull RecentsObserver $errorHandler, @Nullable Continuation completion) {
        super(3, completion);
        this.viewModel = receiver;
        this.errorHandler = $errorHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Throwable throwable = (Throwable) p2;
        Continuation continuation = (Continuation) p3;
        // A new instance per call keeps each throwable in its own error field rather than on this
        // shared object.
        CoroutineErrorSuspend next = new CoroutineErrorSuspend(viewModel, errorHandler, continuation);
        next.error = throwable;
        Unit unit = kotlin.Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object $result) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result; invoke always passes Unit, so this
        // check passes on that path.
        ResultKt.throwOnFailure($result);

        Throwable error = this.error;

        viewModel.searchStateMutable.postValue(new CoroutineState.Error(error, new DispatchTask(2, viewModel, errorHandler)));

        return kotlin.Unit.INSTANCE;
    }
}
