/*
 * Flow collector that drains a Boolean flow without acting on its values; one shared instance
 * serves every caller.
 */
package app.search5;

import kotlin.Unit;

public final class BooleanCollector implements kotlinx.coroutines.flow.FlowCollector {

    public static final BooleanCollector instance = new BooleanCollector();

    // Accepts each emitted Boolean and ignores it.
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Boolean
        // value.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Unit unitValue = Unit.INSTANCE;
        return unitValue;
    }
}
