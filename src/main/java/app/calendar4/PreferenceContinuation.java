/*
 * Resume frame for PreferenceCollector.savePreference, holding the collector, a preference slot,
 * the last result and a label. invokeSuspend stores the result, sets the label's sign bit to mark
 * a resumption and calls savePreference with null and this frame.
 */
package app.calendar4;

import com.lorvarix.library.data.core.calendar.CalendarPreference;

public final class PreferenceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PreferenceCollector L$0;
    public Object result;
    public int label;
    public final PreferenceCollector this$0;
    public CalendarPreference p$0;

    public PreferenceContinuation(PreferenceCollector preferenceCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = preferenceCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.savePreference((CalendarPreference) null, this);
    }
}
