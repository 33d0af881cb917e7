/*
 * Shared collector that returns Unit at once, never suspending, so collecting with it only drives
 * the upstream flow.
 */
package app.recents;

import kotlin.Unit;

public final class IgnoringCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final IgnoringCollector INSTANCE = new IgnoringCollector();

    // Discards every emitted value.
    @Override
    public final Object emit(Object query, kotlin.coroutines.Continuation continuation) {
        return Unit.INSTANCE;
    }
}
