/*
 * A two-argument suspend function: each invocation copies the captured items, query, sort key,
 * source and timeout into a fresh instance. Running it passes them to a new
 * PurchaseSelectedEpisodesLambda, which ViewClicks.collect receives along with a ResultMapper. The
 * body has no suspension point of its own, and whatever collect returns becomes the result.
 */
package app.flow3;

import app.collector.ResultMapper;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dispatch5.MultiTypeDelegate;
import app.flow.ViewClicks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

import java.util.List;

public final class CollectFlowSuspendLambda extends SuspendLambda implements TwoArgFunction {
    public final MultiTypeDelegate source;
    public final List items;
    public final String query;
    public final long timeoutMillis;
    public final String sortKey;

    /**
     * Arity 2 matches invoke's two arguments, a Boolean and the continuation.
     */
    public CollectFlowSuspendLambda(final List items, final String query, final String sortKey, final MultiTypeDelegate source, final long timeoutMillis, final Continuation continuationCallback) {
        super(2, continuationCallback);
        this.items = items;
        this.query = query;
        this.sortKey = sortKey;
        this.source = source;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * The first argument is ignored; the copy keeps the same captured values and takes the new
     * continuation.
     */
    @Override
    public final Continuation create(final Object o, final Continuation continuationCallback) {
        final MultiTypeDelegate source = this.source;
        final long timeoutMillis = this.timeoutMillis;
        return (Continuation)new app.flow3.CollectFlowSuspendLambda(this.items, this.query, this.sortKey, source, timeoutMillis, continuationCallback);
    }

    /**
     * o must be a Boolean or the cast throws; its value is boxed again into create, which drops
     * it, and the new instance is started with Unit.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final boolean booleanValue = ((Boolean)o).booleanValue();
        final CollectFlowSuspendLambda collectFlowSuspendLambda = (CollectFlowSuspendLambda)this.create(booleanValue, (Continuation)o2);
        return collectFlowSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before any collection starts.
        MiscUtilsKt.throwIfFailure(o);
        return ViewClicks.collect(new PurchaseSelectedEpisodesLambda(this.items, this.query, this.sortKey, this.source, this.timeoutMillis, null), new ResultMapper(27));
    }
}
