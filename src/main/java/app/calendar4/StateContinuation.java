/*
 * Resume frame for StateCollector.onGenresChanged with the collector, last result and label.
 * invokeSuspend records the result, flags a resumption in the label's sign bit and re-enters
 * onGenresChanged.
 */
package app.calendar4;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StateCollector L$0;
    public Object result;
    public int label;
    public final StateCollector this$0;

    public StateContinuation(StateCollector stateCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onGenresChanged(null, this);
    }
}
