package app.collections;

import app.action.DispatchTask;
import app.collections.ui.CollectionsEventHandler;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Catch handler that posts the caught throwable to refreshLiveData as an Error. The retry inside
 * that Error is a DispatchTask of kind 1 built from the same view model and callback.
 */
public final class ErrorPostSuspendB extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final CollectionsViewModel2 viewModel;
    public final CollectionsEventHandler callback;
    public Throwable error;

    public ErrorPostSuspendB(CollectionsViewModel2 viewModel, CollectionsEventHandler callback, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        // Builds a fresh instance for each call, so each caught error stays in its own object.
        ErrorPostSuspendB functionReference = new ErrorPostSuspendB(this.viewModel, this.callback, (Continuation) continuation);
        functionReference.error = (Throwable) cause;
        return functionReference.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before anything is posted.
        ResultKt.throwOnFailure(result);
        this.viewModel.refreshLiveData.postValue(new CoroutineState.Error(this.error, new DispatchTask(1, this.viewModel, this.callback)));
        return Unit.INSTANCE;
    }
}
