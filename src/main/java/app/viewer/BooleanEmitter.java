/*
 * Flow collector that checks each emitted value is a Boolean and otherwise ignores it, returning
 * Unit at once. The shared ZERO and ONE instances behave the same.
 */
package app.viewer;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class BooleanEmitter implements FlowCollector {
    public static final BooleanEmitter ZERO = new BooleanEmitter(0);
    public static final BooleanEmitter ONE = new BooleanEmitter(1);
    public final int variant;

    public BooleanEmitter(int i) {
        this.variant = i;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuationCallback) {
        switch (this.variant) {
            case 0:
                ((Boolean) obj).getClass();
                break;
            default:
                ((Boolean) obj).getClass();
                break;
        }
        Unit unitValue = Unit.INSTANCE;
        return unitValue;
    }
}
