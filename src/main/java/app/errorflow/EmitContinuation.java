/*
 * Resumes the emit of the Xg.y0_2 collector held in this$0, passing a null value and itself after
 * saving the result.
 */
package app.errorflow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final Xg.y0_2 this$0;

    public EmitContinuation(Xg.y0_2 collector, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resumption, so emit can tell it from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
