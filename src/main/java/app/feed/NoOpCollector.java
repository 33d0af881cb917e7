/*
 * Singleton flow collector that accepts each emitted value and returns Unit at once, so collecting
 * with it only drains the flow.
 */
package app.feed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Collects String values and discards them.
public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        String it = (String) obj;
        return Unit.INSTANCE;
    }
}
