package app.image.emit;

import app.flow.MultiModeFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation for `MultiModeFlowCollector.emit`.
 *
 * <p>On resume it stores the incoming result, marks the label and re-invokes
 * the collector's `emit` with itself as the continuation.
 */
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiModeFlowCollector collector;

    public EmitContinuation(MultiModeFlowCollector result, Continuation continuationCallback) {
        super(continuationCallback);
        this.collector = result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative. This marks the re-entry below as a resumption
        // of this continuation, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null. The resumed result travels in the result field instead.
        return this.collector.emit((Object) null, (Continuation) this);
    }
}
