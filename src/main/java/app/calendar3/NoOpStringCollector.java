/*
 * Shared, stateless FlowCollector whose emit ignores each value and returns Unit at once, without
 * suspending.
 */
package app.calendar3;

import kotlin.Unit;

public final class NoOpStringCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final NoOpStringCollector INSTANCE = new NoOpStringCollector();

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return Unit.INSTANCE;
    }
}
