/*
 * Keeps the state of a suspended emit on a FlowHandler, so that emit can pick up again when the
 * coroutine resumes.
 */
package app.datastore;

import app.flow.FlowHandler;

public final class ItemsCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowHandler collector;

    public ItemsCollectContinuation(FlowHandler flowHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = flowHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume by setting the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
