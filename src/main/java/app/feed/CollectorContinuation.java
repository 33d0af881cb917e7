/*
 * Continuation for a suspending flow.emit call. On resume it stores the result, sets the top bit
 * of label as a marker, and calls emit again with null and itself.
 */
package app.feed;

public final class CollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final Xg.E_2 flow;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }

    public CollectorContinuation(Xg.E_2 flow, kotlin.coroutines.Continuation continuationCallback) {
        super(continuationCallback);
        this.flow = flow;
    }
}
