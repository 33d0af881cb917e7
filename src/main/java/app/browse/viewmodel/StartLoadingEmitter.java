/*
 * Marks a LibraryFragment as loading by posting CoroutineState.Start to its state holder, which
 * GenresEmitter later sets to Success and ErrorCollectorLambda sets to Error.
 */
package app.browse.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.util4.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class StartLoadingEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryFragment owner;

    public StartLoadingEmitter(LibraryFragment libraryFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = libraryFragment;
    }

    public final Continuation create(Object value, Continuation continuation) {
        // The collector is not stored, so each call gets a new instance bound only to the
        // fragment.
        return new StartLoadingEmitter(this.owner, continuation);
    }

    public final Object invoke(Object collector, Object continuationArg) {
        StartLoadingEmitter startLoadingEmitter = (StartLoadingEmitter) create((FlowCollector) collector, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        // Runs the body straight away and returns Unit whatever the body returns; a failed result
        // passed to invokeSuspend is rethrown before anything is posted.
        startLoadingEmitter.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AppUtils.postIfChanged(this.owner.state, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
