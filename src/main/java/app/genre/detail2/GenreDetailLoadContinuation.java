/*
 * Continuation frame for PreferenceCollector.collectPreference that holds the resume value and
 * state label between suspensions. On resume it calls collectPreference again, passing itself, so
 * the suspended call continues from its saved label.
 */
package app.genre.detail2;

import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference;

public final class GenreDetailLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PreferenceCollector collector;
    public int label;
    public Object result;
    public PreferenceCollector savedCollector;
    public GenreDetailPreference savedPreference;

    public GenreDetailLoadContinuation(PreferenceCollector preferenceCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = preferenceCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value is stored before re-entry so collectPreference can read it from this frame.
        this.result = obj;
        // marks the call as resumed from suspension
        this.label |= Integer.MIN_VALUE;
        return this.collector.collectPreference(null, this);
    }
}
