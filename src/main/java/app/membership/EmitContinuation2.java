/*
 * Keeps the state of a second suspension point in SwitchingCollector.emit: the resume result, a
 * label, and the collector that is re-entered on resume.
 */
package app.membership;

import app.collector.SwitchingCollector;

public final class EmitContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector collector;

    public EmitContinuation2(SwitchingCollector switchingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        // Passes itself rather than a fresh continuation, so the stored result and label reach
        // emit when the call is re-entered.
        return this.collector.emit(null, this);
    }
}
