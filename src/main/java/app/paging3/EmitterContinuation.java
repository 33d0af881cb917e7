/*
 * Continuation for a suspending emit on a CoinFlowCollector. Resuming it stores the result, sets
 * label's sign bit, and calls emit again with null and itself.
 */
package app.paging3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.billing.flow.CoinFlowCollector;
import kotlinx.coroutines.flow.FlowCollector;

import com.lorvarix.library.data.core.PagingResponse;

public final class EmitterContinuation extends ContinuationImpl {
    /**
     * Only the sign bit is set on resume; the other bits stay as they were.
     */
    public int label;
    public Object result;
    public final CoinFlowCollector collector;
    public FlowCollector flow;
    public PagingResponse response;

    public EmitterContinuation(CoinFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }

}
