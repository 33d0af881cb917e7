/*
 * Flow collector that takes Boolean values and discards them, returning Unit at once; a
 * non-Boolean value fails the cast with ClassCastException.
 */
package app.signup3;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class BooleanSink implements FlowCollector {
    public static final BooleanSink instance = new BooleanSink();

    @Override
    public final Object emit(Object obj, Continuation continuationCallback) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
