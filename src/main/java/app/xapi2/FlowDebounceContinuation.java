/*
 * Frame for a suspended PreferenceFlowMapper.emit call. It stores the resume value and label, then
 * on resume calls emit with itself so the method resumes at its saved label.
 */
package app.xapi2;

import app.flow.PreferenceFlowMapper;

public final class FlowDebounceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PreferenceFlowMapper flow;
    public int label;
    public Object result;

    public FlowDebounceContinuation(PreferenceFlowMapper flowVar, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flowVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from suspension
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
