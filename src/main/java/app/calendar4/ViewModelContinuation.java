/*
 * Resume frame for StateCollector.onUserChanged; besides result and label, it has a mutable
 * CalendarViewModel slot the constructor leaves null. invokeSuspend records the result, flags a
 * resumption and re-enters onUserChanged.
 */
package app.calendar4;

public final class ViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public CalendarViewModel this$0;
    public final StateCollector this$1;

    public ViewModelContinuation(StateCollector stateCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$1 = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$1.onUserChanged(null, this);
    }
}
