/*
 * Continuation for PreferenceFlowMapper.emit: when resumed it keeps the incoming result and sets
 * label's sign bit. It then calls emit again with a null value and itself as the continuation.
 */
package offline.xapi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.PreferenceFlowMapper;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper mapper;

    public FlowEmitContinuation(PreferenceFlowMapper preferenceFlowMapper, Continuation continuationCallback) {
        super(continuationCallback);
        this.mapper = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
