package app.collections;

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
 * that Error submits the same callback to the same view model (DispatchTask's kind 1, written here).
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
        // The retry submits the same callback to the view model again.
        CollectionsViewModel2 viewModel = this.viewModel;
        CollectionsEventHandler callback = this.callback;
        viewModel.refreshLiveData.postValue(new CoroutineState.Error(this.error, () -> {
            viewModel.submit(callback);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
