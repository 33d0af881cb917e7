/*
 * Holds the suspended state of PreferenceCollector3.handlePreference and re-enters that method
 * when the coroutine resumes.
 */
package app.calendar3;

public final class FilterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PreferenceCollector3 host;
    public int label;
    public PreferenceCollector3 owner;
    public Object result;

    public FilterContinuation(PreferenceCollector3 preferenceCollector3, kotlin.coroutines.Continuation continuationCallback) {
        super(continuationCallback);
        this.host = preferenceCollector3;
    }

    @Override
    public final Object invokeSuspend(Object invocationResult) {
        // Saves the value the coroutine was resumed with, which may be a failure wrapper, before
        // re-entry.
        this.result = invocationResult;
        // Sign bit tells the host that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Passes null in place of a value; the resumed value travels in the result field set
        // above.
        return this.host.handlePreference(null, this);
    }
}
