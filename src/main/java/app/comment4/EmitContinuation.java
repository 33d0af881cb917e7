/*
 * Continuation used when NonNullCollector.emit suspends: on resume it stores the result and sets
 * state's sign bit, then calls emit again with null and this object.
 */
package app.comment4;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final Xg.NonNullCollector flow;
    public Object result;
    public int state;

    public EmitContinuation(Xg.NonNullCollector flowEmitter, kotlin.coroutines.Continuation continuationCallback) {
        super(continuationCallback);
        this.flow = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in and never cleared here; emit is expected to read it.
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
