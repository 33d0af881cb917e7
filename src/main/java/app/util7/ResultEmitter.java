package app.util7;

import app.billing.flow.FlowCollector;
import app.continuation.ContinuationCallback;
import app.unit.UnitValue;

/**
 * A collector that drops every value. Collecting a flow with it runs the flow to completion.
 */
public final class ResultEmitter implements FlowCollector {
    public static final /* synthetic */ ResultEmitter INSTANCE = new ResultEmitter();

    @Override  // app.billing.flow.FlowCollector
    public final Object emit(Object value, ContinuationCallback continuation) {
        return UnitValue.INSTANCE;
    }
}
