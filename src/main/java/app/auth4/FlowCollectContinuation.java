/*
 * Continuation object for a suspended SwitchingCollector.emit call. It keeps the collector, the
 * last result and the state label so that emit can be re-entered when the awaited call completes.
 */
package app.auth4;

import app.collector.SwitchingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final SwitchingCollector collector;
    public Object result;
    public int label;

    public FlowCollectContinuation(SwitchingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    // Stores the result, flags the call as resumed and re-enters emit.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // -2147483648 is Integer.MIN_VALUE, so the OR sets only the top bit and leaves the lower
        // bits of label unchanged.
        this.label |= -2147483648;

        return this.collector.emit(null, this);
    }
}
