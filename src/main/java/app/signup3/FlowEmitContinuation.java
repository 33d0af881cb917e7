/*
 * Keeps the suspended state of CoinFlowCollector.emit; on resumption it stores the result, sets
 * the sign bit of label and re-enters emit with a null value and itself as the continuation.
 */
package app.signup3;

import app.billing.flow.CoinFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ CoinFlowCollector this$0;

    public FlowEmitContinuation(CoinFlowCollector collector, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
