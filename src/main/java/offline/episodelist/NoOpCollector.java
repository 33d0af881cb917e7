/*
 * Shared flow collector that discards each emitted value and returns Unit at once, so collecting a
 * flow with it just runs the flow to completion.
 */
package offline.episodelist;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class NoOpCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object emit(Object unitValue, Continuation continuationCallback) {
        return Unit.INSTANCE;
    }
}
