/*
 * FlowCollector that accepts Boolean values and drops them, finishing each emit with Unit without
 * suspending; the two shared instances, type 0 and type 1, behave alike.
 */
package app.signin;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class DiscardingCollector implements FlowCollector {
    public static final DiscardingCollector BOOLEAN_DISCARD = new DiscardingCollector(0);
    public static final DiscardingCollector BOOLEAN_DISCARD_ALT = new DiscardingCollector(1);
    public final int type;

    public DiscardingCollector(int type) {
        this.type = type;
    }

    @Override
    public final Object emit(Object obj, Continuation continuationCallback) {
        // The unboxing in either branch throws ClassCastException for a non-Boolean value and
        // NullPointerException for null.
        switch (this.type) {
            case 0:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
