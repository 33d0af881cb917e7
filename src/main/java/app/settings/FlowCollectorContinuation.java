/*
 * Continuation that lets PreferenceFlowMapper.emit resume after suspending. It records the resume
 * result, flags label, and then calls emit again with itself.
 */
package app.settings;

import app.flow.PreferenceFlowMapper;

public final class FlowCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PreferenceFlowMapper collector;
    public Object result;
    public int label;

    public FlowCollectorContinuation(PreferenceFlowMapper preferenceFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark that emit is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The emitted value is passed as null, so emit has to read what it needs from this
        // object's fields.
        return this.collector.emit(null, this);
    }
}
