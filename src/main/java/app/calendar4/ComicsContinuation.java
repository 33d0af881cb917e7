/*
 * Resume frame for StateCollector.onPreferenceChanged. It holds a saved collector and
 * CalendarPreference, the last result and a label marking where to continue.
 */
package app.calendar4;

import com.lorvarix.library.data.core.calendar.CalendarPreference;

public final class ComicsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StateCollector L$0;
    public CalendarPreference L$1;
    public Object result;
    public int label;
    public final StateCollector this$0;

    public ComicsContinuation(StateCollector stateCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the label's sign bit flags this call as a resumption under the Kotlin coroutine
        // convention, and this frame is then passed back into onPreferenceChanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onPreferenceChanged((CalendarPreference) null, this);
    }
}
