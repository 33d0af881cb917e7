/*
 * Continuation for a suspended SwitchingCollector.emit call. When resumed, it stores the result,
 * sets the sign bit of label, and calls emit again with a null value and itself.
 */
package app.flow2;

import app.collector.SwitchingCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SwitchingCollector switchingCollector;

    public EmitContinuation(SwitchingCollector switchingCollector, kotlin.coroutines.Continuation castToBaseContinuation) {
        super(castToBaseContinuation);
        this.switchingCollector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit keeps label's lower bits intact, and emit, which receives this
        // object, can read both label and result.
        this.label |= Integer.MIN_VALUE;
        return this.switchingCollector.emit(null, this);
    }
}
