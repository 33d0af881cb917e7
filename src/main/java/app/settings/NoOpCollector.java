/*
 * Shared FlowCollector that accepts Boolean values and discards them. A non-Boolean fails the
 * cast, and null fails on unboxing.
 */
package app.settings;

import kotlin.Unit;

public final class NoOpCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final NoOpCollector instance = new NoOpCollector();

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Boolean value = (Boolean)obj;
        value.booleanValue();
        return Unit.INSTANCE;
    }
}
