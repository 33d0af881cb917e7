/*
 * Shared FlowCollector that unboxes each value and discards it, returning Unit without suspending;
 * a null or non-Boolean value throws instead of being ignored.
 */
package app.pribeto;

import kotlin.Unit;

public final class NoOpBooleanCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final NoOpBooleanCollector INSTANCE = new NoOpBooleanCollector();

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
