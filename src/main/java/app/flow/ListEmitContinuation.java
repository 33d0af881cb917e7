/*
 * Resumption frame for MultiModeFlowCollector.emit. The source, collector and items fields are not
 * written in this class. On resume the result is stored, the sign bit of label is set, and emit
 * runs again with a null value and this frame.
 */
package app.flow;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MultiModeFlowCollector source;
    public FlowCollector collector;
    public List items;
    public final MultiModeFlowCollector owner;

    public ListEmitContinuation(MultiModeFlowCollector owner, Continuation completion) {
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
