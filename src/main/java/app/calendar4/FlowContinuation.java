/*
 * Holds resume state for calls to c on an Xg.y0_2: a saved receiver, the last result and a label.
 * invokeSuspend stores the result, sets the label's sign bit and calls c again with this frame.
 */
package app.calendar4;

public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Xg.y0_2 L$0;
    public Object result;
    public int label;
    public final Xg.y0_2 this$0;

    public FlowContinuation(Xg.y0_2 collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.c(null, this);
    }
}
