/*
 * Resumption frame for FlowHandler.emit. The source, collector, buffer, iterator and items fields
 * are not set in this class. invokeSuspend re-enters emit with a null value and this frame.
 */
package app.flow;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowHandler source;
    public FlowCollector collector;
    public ArrayList buffer;
    public Iterator iterator;
    public ArrayList items;
    public final FlowHandler owner;

    public CollectListContinuation(FlowHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Example: label 1 becomes 1 | Integer.MIN_VALUE, which is -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
