/*
 * Resumes a suspended CoinFlowCollector.emit call: invokeSuspend records the delivered result,
 * sets the sign bit of label, and re-enters owner.emit with a null value and this object as its
 * continuation.
 */
package app.account3;

import app.billing.flow.CoinFlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CoinFlowCollector owner;

    public EmitContinuation(CoinFlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
