/*
 * Holds the suspended state of MultiModeFlowCollector.emit: label and result live here between
 * suspensions, and invokeSuspend passes this object back to emit.
 */
package app.comic.viewer;

import app.flow.MultiModeFlowCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MultiModeFlowCollector this$0;

    public EmitContinuation(MultiModeFlowCollector multiModeFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = multiModeFlowCollector;
    }

    // Resumes the collector's suspended emit call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while the stored state number stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
