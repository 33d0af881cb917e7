/*
 * Continuation used to re-enter SwitchingCollector.emit after a suspension. It stores the result
 * it is resumed with, flags label, and passes itself back to emit.
 */
package app.settings;

import app.collector.SwitchingCollector;

public final class ValueCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SwitchingCollector collector;
    public Object result;
    public int label;

    public ValueCollectorContinuation(SwitchingCollector switchingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark that emit is being resumed.
        this.label |= Integer.MIN_VALUE;
        // No value is handed to emit; the state for the resumed call lives in result and label on
        // this object.
        return this.collector.emit(null, this);
    }
}
