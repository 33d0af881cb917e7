/*
 * Turns a failure into an error state on a LibraryFragment: given a flow collector and a
 * throwable, it posts CoroutineState.Error carrying that throwable and a RetryAction bound to the
 * fragment. It pairs with StartLoadingEmitter and GenresEmitter, which post Start and Success to
 * the same state holder.
 */
package app.browse.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;
import actions.RetryAction;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import app.util4.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ErrorCollectorLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final LibraryFragment owner;

    public ErrorCollectorLambda(LibraryFragment libraryFragment, Continuation continuation) {
        super(3, continuation);
        this.owner = libraryFragment;
    }

    public final Object invoke(Object collector, Object cause, Object continuationArg) {
        FlowCollector flowCollector = (FlowCollector) collector;
        // A null cause passes the cast and is stored as it is.
        Throwable throwable = (Throwable) cause;
        Continuation continuation = (Continuation) continuationArg;
        // A new instance per call keeps the throwable off this instance; its body runs straight
        // away and its return value is dropped in favour of Unit.
        ErrorCollectorLambda errorCollectorLambda = new ErrorCollectorLambda(this.owner, continuation);
        errorCollectorLambda.error = throwable;
        Unit unit = Unit.INSTANCE;
        errorCollectorLambda.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LibraryFragment libraryFragment = this.owner;
        AppUtils.postIfChanged(libraryFragment.state, new CoroutineState.Error(this.error, new RetryAction(libraryFragment, 17)));
        return Unit.INSTANCE;
    }
}
