/*
 * Continuation for a suspended emit on SwitchingCollector: on resumption it keeps the result,
 * updates the state field, and calls emit again with itself.
 */
package app.profile;

import app.collector.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    public Object result;
    public int signedState;
    public final SwitchingCollector collector;

    public StateEmitContinuation(SwitchingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the state before re-entering emit
        int statusValue = this.signedState | Integer.MIN_VALUE;
        this.signedState = statusValue;
        // The value argument is null, so the resumed outcome reaches emit only through the result
        // field.
        return this.collector.emit(null, this);
    }
}
