/*
 * Continuation for FlowHandler.handleEvent: on resume it saves the value in obj, marks result with
 * its sign bit, and re-enters handleEvent with a null argument and itself; sink and value start
 * null here.
 */
package comment.post;

import app.flow.FlowHandler;

public final class StoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowHandler sink;
    public Object value;
    public int result;
    public Object obj;
    public final FlowHandler store;

    public StoreContinuation(FlowHandler flowHandler, kotlin.coroutines.Continuation continuationCallback) {
        super(continuationCallback);
        this.store = flowHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.obj = obj;
        // Only the sign bit changes; a result of 2 becomes -2147483646.
        this.result |= Integer.MIN_VALUE;
        return store.handleEvent(null, this);
    }
}
