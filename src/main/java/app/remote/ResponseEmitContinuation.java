/*
 * Continuation used when PreferenceFlowMapper.emit suspends: it keeps the resumed value and
 * re-enters emit with itself.
 */
package app.remote;

import app.flow.PreferenceFlowMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PreferenceFlowMapper this$0;

    public ResponseEmitContinuation(PreferenceFlowMapper flowMapper, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and calls emit again with a null value and this continuation;
        // the value it resumed with is kept in result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
