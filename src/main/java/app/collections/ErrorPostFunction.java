/*
 * Catch-style handler for a flow: given the failed collector, the cause and a continuation, it
 * posts a CoroutineState.Error that carries the cause to the view model's refreshLiveData. The
 * retry inside that error is a CollectionsRetryAction built with kind 1, the same view model and
 * the captured function.
 */
package app.collections;

import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ErrorPostFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final Function1 function;
    public final CollectionsViewModel2 viewModel;
    public Throwable error;

    public ErrorPostFunction(CollectionsViewModel2 viewModel, Function1 function, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
        this.function = function;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        // Each failure gets a fresh instance with the cause stored on it, so this instance's error
        // field stays as it was; a cause that is not a Throwable fails the cast.
        ErrorPostFunction functionReference = new ErrorPostFunction(this.viewModel, this.function, (Continuation) continuation);
        functionReference.error = (Throwable) cause;
        return functionReference.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.viewModel.refreshLiveData.postValue(new CoroutineState.Error(this.error, (kotlin.jvm.functions.Function0) new CollectionsRetryAction(1, this.viewModel, this.function)));
        return Unit.INSTANCE;
    }
}
