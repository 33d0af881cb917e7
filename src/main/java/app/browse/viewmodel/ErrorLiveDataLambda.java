/*
 * Reports a flow failure to a MainViewModel: given a collector and a throwable, it posts
 * CoroutineState.Error with that throwable and no retry action to the owner's stateSignal.
 */
package app.browse.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ErrorLiveDataLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final MainViewModel owner;

    public ErrorLiveDataLambda(MainViewModel mainViewModel, Continuation continuation) {
        super(3, continuation);
        this.owner = mainViewModel;
    }

    public final Object invoke(Object collector, Object cause, Object continuationArg) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable throwable = (Throwable) cause;
        Continuation continuation = (Continuation) continuationArg;
        // Each call gets a fresh instance holding its own throwable; the body runs at once and the
        // caller receives Unit rather than the body's result.
        ErrorLiveDataLambda errorLiveDataLambda = new ErrorLiveDataLambda(this.owner, continuation);
        errorLiveDataLambda.error = throwable;
        Unit unit = Unit.INSTANCE;
        errorLiveDataLambda.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // postValue is called directly here, not through the postIfChanged helper that the sibling
        // handlers use.
        this.owner.stateSignal.postValue(new CoroutineState.Error(this.error, null));
        return Unit.INSTANCE;
    }
}
