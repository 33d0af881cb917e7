/*
 * Continuation that resumes SwitchingCollector.emit by re-entering it with itself after a
 * suspension.
 */
package app.comic.episodes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.collector.SwitchingCollector;

public final class SwitchingCollectorContinuation extends ContinuationImpl {
    public final SwitchingCollector collector;
    public Object result;
    public int label;

    public SwitchingCollectorContinuation(SwitchingCollector switchingCollector, Continuation d2) {
        super(d2);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The resumed result is stored and the top bit of label is set before emit is called again
        // with a null value and this same continuation, so emit can find the stored state.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
