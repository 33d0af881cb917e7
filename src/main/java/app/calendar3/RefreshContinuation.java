/*
 * Holds the suspended state of UserIdCollector.updateUserId and re-enters that method on resume;
 * its savedHost slot is typed CalendarViewModel2, not the collector type.
 */
package app.calendar3;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public CalendarViewModel2 savedHost;
    public final UserIdCollector host;

    public RefreshContinuation(UserIdCollector userIdCollector, kotlin.coroutines.Continuation continuationCallback) {
        super(continuationCallback);
        this.host = userIdCollector;
    }

    @Override
    public final Object invokeSuspend(Object invocationResult) {
        this.result = invocationResult;
        // Sign bit tells the host that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // null stands in for updateUserId's first argument; the resumed value travels in the
        // result field.
        return this.host.updateUserId(null, this);
    }
}
