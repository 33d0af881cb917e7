/*
 * Continuation frame for GenreStateCollector.updatePreference that keeps the resume value and
 * state label. On resume it calls updatePreference again with itself, so that method continues
 * from the label it saved before suspending.
 */
package app.genre.detail2;

import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference;

public final class GenreOrderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final GenreStateCollector collector;
    public int label;
    public Object result;
    public GenreStateCollector savedCollector;
    public GenreDetailPreference savedPreference;

    public GenreOrderContinuation(GenreStateCollector genreStateCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = genreStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This is stored first because updatePreference reads the resume value from this frame
        // when re-entered.
        this.result = obj;
        // marks the call as resumed from suspension
        this.label |= Integer.MIN_VALUE;
        return this.collector.updatePreference(null, this);
    }
}
