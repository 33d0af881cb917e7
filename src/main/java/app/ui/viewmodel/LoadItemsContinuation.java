/*
 * Holds the state of a suspended SwitchingCollector.emit call. On resume it stores the result,
 * sets the sign bit of label, and calls emit with a null value and itself as the continuation.
 */
package app.ui.viewmodel;

public final class LoadItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final app.collector.SwitchingCollector this$0;

    public LoadItemsContinuation(
            final app.collector.SwitchingCollector this$0,
            final kotlin.coroutines.Continuation continuation
    ) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
