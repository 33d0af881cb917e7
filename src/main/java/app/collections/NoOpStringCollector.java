/*
 * Collector that drains a flow of strings without acting on them; one shared INSTANCE serves every
 * caller.
 */
package app.collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpStringCollector implements FlowCollector {

    public static final NoOpStringCollector INSTANCE = new NoOpStringCollector();

    // Accepts each emitted string and ignores it.
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not a String fails this cast.
        String text = (String) value;
        return Unit.INSTANCE;
    }
}
