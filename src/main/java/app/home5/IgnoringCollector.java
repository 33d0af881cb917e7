/*
 * Two shared instances: kind 0 expects Boolean values and kind 1 expects String values. emit only
 * checks the type and returns Unit.
 */
package app.home5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Collectors that discard every emitted value.
public final class IgnoringCollector implements FlowCollector {
    public static final IgnoringCollector BOOLEAN_COLLECTOR = new IgnoringCollector(0);
    public static final IgnoringCollector STRING_COLLECTOR = new IgnoringCollector(1);
    public final int kind;

    public IgnoringCollector(int i) {
        this.kind = i;
    }

    @Override
    public final Object emit(Object obj, Continuation continuationCallback) {
        switch (this.kind) {
            // Unboxing makes a null or non-Boolean emission throw for kind 0.
            case 0:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 casts to String, so a value of another type throws
                // ClassCastException.
                String str = (String) obj;
                return Unit.INSTANCE;
        }
    }
}
