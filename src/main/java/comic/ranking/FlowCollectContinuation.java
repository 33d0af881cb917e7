/*
 * Keeps the state of a suspended emit on a FlowEmitter, namely the resume result and a label. On
 * resumption it calls emit again with a null value and itself.
 */
package comic.ranking;

import app.billing.flow.FlowEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowEmitter collector;

    public FlowCollectContinuation(FlowEmitter flowCollector, Continuation completion) {
        super(completion);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit makes the label negative, so the re-entered emit can tell a
        // resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
