/*
 * Continuation for CoinFlowCollector.emit: when resumed it keeps the resumed value in result,
 * marks state, and re-enters emit with a null value and this continuation, which carries what emit
 * needs to go on.
 */
package app.collections;

import app.billing.flow.CoinFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationThree extends ContinuationImpl {

    public int state;
    public Object result;
    public final CoinFlowCollector source;

    public FlowEmitContinuationThree(CoinFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.source = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so emit resumes instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
