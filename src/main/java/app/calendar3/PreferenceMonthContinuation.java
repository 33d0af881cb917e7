/*
 * Holds the suspended state of PreferenceCollector2.emit, with a CalendarPreference slot beside
 * it, and re-enters that emit when the coroutine resumes.
 */
package app.calendar3;

import com.lorvarix.library.data.core.calendar.CalendarPreference;

public final class PreferenceMonthContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PreferenceCollector2 host;
    public int label;
    public CalendarPreference preference;
    public PreferenceCollector2 owner;
    public Object result;

    public PreferenceMonthContinuation(PreferenceCollector2 preferenceCollector2, kotlin.coroutines.Continuation continuationCallback) {
        super(continuationCallback);
        this.host = preferenceCollector2;
    }

    @Override
    public final Object invokeSuspend(Object invocationResult) {
        // Keeps the resumed value, possibly a failure wrapper, for the host to read on re-entry.
        this.result = invocationResult;
        // Sign bit tells the host that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // null stands in for the emitted value; the resumed value travels in the result field set
        // above.
        return this.host.emit(null, this);
    }
}
