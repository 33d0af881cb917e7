/*
 * Resumption state for FlowHandler.emit that records the resumed result and calls emit again with
 * itself as continuation.
 */
package app.comicdata;

import app.flow.FlowHandler;

public final class StateEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowHandler flow;

    public Object result;

    public int label;

    public StateEmitContinuation(FlowHandler flow, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells the re-entry it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
