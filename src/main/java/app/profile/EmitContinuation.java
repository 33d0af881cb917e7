/*
 * Resumption state for a suspended emit on PreferenceFlowMapper: when resumed it stores the result
 * and calls emit again with itself as the continuation.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.PreferenceFlowMapper;

public final class EmitContinuation extends ContinuationImpl {
    public final PreferenceFlowMapper mapper;
    public Object result;
    public int signedState;

    public EmitContinuation(PreferenceFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the state before re-entering emit
        int statusValue = this.signedState | Integer.MIN_VALUE;
        this.signedState = statusValue;
        // The value argument is null; what came back on resumption is carried in the result field
        // instead.
        return this.mapper.emit(null, this);
    }
}
