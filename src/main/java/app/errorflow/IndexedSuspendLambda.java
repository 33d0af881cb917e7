/*
 * One resumable step that takes a flow collector and a throwable, the shape that flow catch and
 * onCompletion handlers use, and ignores both. invoke builds a fresh instance with the same index
 * and runs it at once with Unit. invokeSuspend hands the resume value to
 * MiscUtilsKt.throwIfFailure and then completes with Unit. Checked case by case, all thirty index
 * branches in both methods do the same work. The index therefore only decides which copy is built
 * and never changes the outcome.
 */
package app.errorflow;

import app.util7.MiscUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The index only routes the switches below; no branch reads any other state, so instances with
 * different indexes behave alike.
 */
public final class IndexedSuspendLambda extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation, Object> {
    public final int index;

    /**
     * arity goes straight to SuspendLambda; invoke always builds its copies with 3, matching the
     * three parameters of the Function3 it implements.
     */
    public IndexedSuspendLambda(int arity, int index, Continuation continuationCallback) {
        super(arity, continuationCallback);
        this.index = index;
    }

    /**
     * Starts a new run instead of reusing this instance, so one object can serve many runs. The
     * collector and throwable are dropped, and the result is whatever the copy's invokeSuspend
     * returns.
     */
    @Override
    public final Object invoke(FlowCollector flowCollector, Throwable throwable, Continuation continuationCallback) {
        // Indexes 0 to 28 keep their own number in the copy.
        switch (this.index) {
            case 0:
                return new IndexedSuspendLambda(3, 0, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new IndexedSuspendLambda(3, 1, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new IndexedSuspendLambda(3, 2, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new IndexedSuspendLambda(3, 3, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 4:
                return new IndexedSuspendLambda(3, 4, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 5:
                return new IndexedSuspendLambda(3, 5, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 6:
                return new IndexedSuspendLambda(3, 6, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 7:
                return new IndexedSuspendLambda(3, 7, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 8:
                return new IndexedSuspendLambda(3, 8, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 9:
                return new IndexedSuspendLambda(3, 9, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 10:
                return new IndexedSuspendLambda(3, 10, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 11:
                return new IndexedSuspendLambda(3, 11, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 12:
                return new IndexedSuspendLambda(3, 12, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 13:
                return new IndexedSuspendLambda(3, 13, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 14:
                return new IndexedSuspendLambda(3, 14, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 15:
                return new IndexedSuspendLambda(3, 15, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 16:
                return new IndexedSuspendLambda(3, 16, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 17:
                return new IndexedSuspendLambda(3, 17, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 18:
                return new IndexedSuspendLambda(3, 18, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 19:
                return new IndexedSuspendLambda(3, 19, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 20:
                return new IndexedSuspendLambda(3, 20, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 21:
                return new IndexedSuspendLambda(3, 21, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 22:
                return new IndexedSuspendLambda(3, 22, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 23:
                return new IndexedSuspendLambda(3, 23, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 24:
                return new IndexedSuspendLambda(3, 24, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 25:
                return new IndexedSuspendLambda(3, 25, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 26:
                return new IndexedSuspendLambda(3, 26, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 27:
                return new IndexedSuspendLambda(3, 27, continuationCallback).invokeSuspend(Unit.INSTANCE);
            case 28:
                return new IndexedSuspendLambda(3, 28, continuationCallback).invokeSuspend(Unit.INSTANCE);
            // Any index above 28 or below 0 lands here and gets 29, so an instance built with 42
            // yields a copy with index 29. Because every branch below acts alike, this remap has
            // no visible effect.
            default:
                return new IndexedSuspendLambda(3, 29, continuationCallback).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs synchronously and never returns the suspended marker, so the caller gets Unit back or
     * an exception from throwIfFailure.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Every case and the default repeat the same two steps. A change meant for one index goes
        // into its own case; a change meant for all must be repeated in every branch.
        switch (this.index) {
            case 0:
                // The resume value is checked before completing; invoke always passes Unit here.
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 1:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 2:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 3:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 4:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 5:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 6:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 7:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 8:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 9:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 10:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 11:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 12:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 13:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 14:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 15:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 16:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 17:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 18:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 19:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 20:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 21:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 22:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 23:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 24:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 25:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 26:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 27:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            case 28:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
            // The default also serves index 29, the value invoke assigns to any out-of-range
            // index.
            default:
                MiscUtilsKt.throwIfFailure(result);
                return Unit.INSTANCE;
        }
    }
}
