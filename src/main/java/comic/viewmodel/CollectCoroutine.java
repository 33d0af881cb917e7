/*
 * Continuation object for SwitchingCollector.emit: on resumption it stores the incoming result and
 * marks label's sign bit. It then calls emit again with a null value and itself, so emit runs
 * again holding this saved state.
 */
package comic.viewmodel;

import app.collector.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectCoroutine extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector collector;

    public CollectCoroutine(SwitchingCollector switchingCollector, Continuation continuationCallback) {
        super(continuationCallback);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
