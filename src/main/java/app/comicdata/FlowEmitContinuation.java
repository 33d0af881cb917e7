/*
 * Resumption state for EmittingCollector.emit; on resume it stores the result and re-enters emit
 * with itself.
 */
package app.comicdata;

import app.billing.flow.EmittingCollector;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EmittingCollector flow;

    public Object result;

    public int label;

    public FlowEmitContinuation(EmittingCollector flow, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label flags the call below as a resumption of this continuation, not a
        // fresh emit.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
