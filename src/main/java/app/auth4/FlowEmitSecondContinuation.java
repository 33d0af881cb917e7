/*
 * A second continuation object for PreferenceFlowMapper.emit, with the same shape: the collector,
 * the last result and a label that emit is re-entered with.
 */
package app.auth4;

import app.flow.PreferenceFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitSecondContinuation extends ContinuationImpl {
    public final PreferenceFlowMapper collector;
    public Object result;
    public int label;

    public FlowEmitSecondContinuation(PreferenceFlowMapper collector, Continuation continuation) {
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
