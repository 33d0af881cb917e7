/*
 * Continuation that resumes FlowMapCollector.emit: invokeSuspend saves the resumed value in obj,
 * sets the sign bit of result, and calls emit again with a null value and itself.
 */
package app.search5;

import app.comic6.FlowMapCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int result;
    public Object obj;

    public final FlowMapCollector source;

    public EmitContinuation(FlowMapCollector collector, kotlin.coroutines.Continuation continuationCallback) {
        super(continuationCallback);
        this.source = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.obj = obj;
        // Keeps the lower bits; for example 1 becomes -2147483647.
        this.result |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
