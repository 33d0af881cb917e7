/*
 * Resume frame for CoinFlowCollector.emit, which re-enters emit with this frame.
 */
package app.flow6;

import app.billing.flow.CoinFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoinFlowCollector collector;

    public EmitContinuation(CoinFlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, following Kotlin's suspend
        // state-machine convention, so emit carries on from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
