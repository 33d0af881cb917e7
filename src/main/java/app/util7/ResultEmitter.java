/*
 * Flow collector that discards every value: the single shared INSTANCE returns Unit at once and
 * never suspends.
 */
package app.util7;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ResultEmitter implements FlowCollector {
    public static final /* synthetic */ ResultEmitter INSTANCE = new ResultEmitter();

    @Override  // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
