/*
 * Resumption state for a suspended FreeViewModelFactory.load call: when the coroutine resumes, it
 * stores the result and calls load again with itself, so load can continue from its saved state.
 */
package app.browse.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int stateIndex;
    public int resultIndex;
    public Object rawResult;
    public int loadFlags;
    public final FreeViewModelFactory loader;

    public LoadContinuation(FreeViewModelFactory freeViewModelFactory, Continuation continuation) {
        super(continuation);
        this.loader = freeViewModelFactory;
    }

    public final Object invokeSuspend(Object result) {
        this.rawResult = result;
        // Marks the continuation as resumed before re-entering load().
        this.loadFlags |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
