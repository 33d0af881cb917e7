package app.signup3;

import app.unit.UnitValue;

import app.billing.flow.FlowCollector;
import app.continuation.ContinuationCallback;

/**
 * Stateless, so the one shared instance serves every caller.
 */
public final class BooleanSink implements FlowCollector {
    public static final BooleanSink instance = new BooleanSink();

    @Override
    public final Object emit(Object obj, ContinuationCallback continuationCallback) {
        ((Boolean) obj).booleanValue();
        return UnitValue.instance;
    }
}
