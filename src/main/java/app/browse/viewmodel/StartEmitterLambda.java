/*
 * Marks the start of genre loading on a GenreViewModel2 by posting CoroutineState.Start to
 * pendingGenres, the holder that RetryErrorLambda and GenresLoadedEmitter later move to Error or
 * Success.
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

public final class StartEmitterLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GenreViewModel2 owner;

    public StartEmitterLambda(GenreViewModel2 genreViewModel2, Continuation continuation) {
        super(2, continuation);
        this.owner = genreViewModel2;
    }

    public final Continuation create(Object value, Continuation continuation) {
        // The collector argument is ignored, and only the owner is carried into the new instance.
        return new StartEmitterLambda(this.owner, continuation);
    }

    public final Object invoke(Object collector, Object continuationArg) {
        // The body runs at once and the caller gets Unit, so nothing stays suspended; an argument
        // that is not a FlowCollector fails the cast.
        StartEmitterLambda startEmitterLambda = (StartEmitterLambda) create((FlowCollector) collector, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        startEmitterLambda.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AppUtils.postIfChanged(this.owner.pendingGenres, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
