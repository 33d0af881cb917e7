/*
 * Holds the suspension state for LoadResultCollector.handleState. On resume it stores the result,
 * sets the sign bit of label and calls handleState again, passing itself.
 */
package offline.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderSuspendImpl extends ContinuationImpl {
    public Object result;
    public int label;
    public LoadResultCollector owner;
    public final LoadResultCollector delegate;

    public LoaderSuspendImpl(LoadResultCollector loadResultCollector, Continuation continuationCallback) {
        super(continuationCallback);
        this.delegate = loadResultCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE keeps the low bits intact, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.handleState(null, this);
    }
}
