/*
 * Holds the suspended state of PreferenceCollector.collectPreference, with a CalendarPreference
 * slot beside it, and re-enters that method when the coroutine resumes.
 */
package app.calendar3;

import com.lorvarix.library.data.core.calendar.CalendarPreference;

public final class PreferenceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PreferenceCollector host;
    public int label;
    public CalendarPreference preference;
    public PreferenceCollector owner;
    public Object result;

    public PreferenceContinuation(PreferenceCollector preferenceCollector, kotlin.coroutines.Continuation continuationCallback) {
        super(continuationCallback);
        this.host = preferenceCollector;
    }

    @Override
    public final Object invokeSuspend(Object invocationResult) {
        // Keeps the resumed value, possibly a failure wrapper, for the host to read on re-entry.
        this.result = invocationResult;
        // Sign bit tells the host that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // null stands in for the preference argument; the resumed value travels in the result
        // field set above.
        return this.host.collectPreference(null, this);
    }
}
