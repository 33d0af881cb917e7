/*
 * Second resumption frame type for PreferenceFlowMapper.emit, with the same body as
 * CollectorEmitContinuation: the result is saved, label gets its sign bit set, and emit is
 * re-entered with this frame.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper owner;

    public CollectorEmitContinuationB(PreferenceFlowMapper owner,
                                      Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
