/*
 * Turns a flow failure into a retryable error on a GenreViewModel2: given a collector and a
 * throwable, it posts CoroutineState.Error to pendingGenres with a DeferredAction that calls
 * recordPurchase with the captured timestamp, id and label. StartEmitterLambda posts Start to the
 * same holder, and GenresLoadedEmitter posts Success or an empty-list Error, which together make
 * up the states pendingGenres moves through.
 */
package app.browse.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import app.util4.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class RetryErrorLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final GenreViewModel2 owner;
    public final String id;
    public final long timestamp;
    public final String label;

    /**
     * The constructor takes timestamp first, while DeferredAction takes id, timestamp and label,
     * so keep the mapping in invokeSuspend in step if either order changes.
     */
    public RetryErrorLambda(long timestamp, GenreViewModel2 genreViewModel2, String id, String label, Continuation continuation) {
        super(3, continuation);
        this.owner = genreViewModel2;
        this.id = id;
        this.timestamp = timestamp;
        this.label = label;
    }

    public final Object invoke(Object collector, Object cause, Object continuationArg) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable throwable = (Throwable) cause;
        Continuation continuation = (Continuation) continuationArg;
        String id = this.id;
        String label = this.label;
        GenreViewModel2 genreViewModel2 = this.owner;
        // A fresh instance copies the captured values and this throwable, runs its body at once,
        // and the caller receives Unit rather than the body's result.
        RetryErrorLambda retryErrorLambda = new RetryErrorLambda(this.timestamp, genreViewModel2, id, label, continuation);
        retryErrorLambda.error = throwable;
        Unit unit = Unit.INSTANCE;
        retryErrorLambda.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Throwable throwable = this.error;
        GenreViewModel2 genreViewModel2 = this.owner;
        AppUtils.postIfChanged(genreViewModel2.pendingGenres, new CoroutineState.Error(throwable, new DeferredAction(genreViewModel2, this.id, this.timestamp, this.label, 0)));
        return Unit.INSTANCE;
    }
}
