package app.paging3;

import app.continuation.ContinuationCallback;

import app.coroutine3.ContinuationImpl;

import app.billing.flow.CoinFlowCollector;
import app.billing.flow.FlowCollector;

import com.lorvarix.library.data.core.PagingResponse;

public final class EmitterContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CoinFlowCollector collector;
    public FlowCollector flow;
    public PagingResponse response;

    public EmitterContinuation(CoinFlowCollector collector, ContinuationCallback continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags a resumed call. emit is then re-entered with this same
        // continuation and a null value.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }

}
