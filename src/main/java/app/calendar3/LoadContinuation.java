/*
 * Holds the suspended state of LoadUseCase.load and re-enters that method when the coroutine
 * resumes.
 */
package app.calendar3;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public LoadUseCase savedHost;
    public final LoadUseCase host;

    public LoadContinuation(LoadUseCase loadUseCase, kotlin.coroutines.Continuation continuationCallback) {
        super(continuationCallback);
        this.host = loadUseCase;
    }

    @Override
    public final Object invokeSuspend(Object invocationResult) {
        // Keeps the resumed value, possibly a failure wrapper, for load to read on re-entry.
        this.result = invocationResult;
        // Sign bit tells the host that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // null stands in for load's first argument; the resumed value travels in the result field
        // instead.
        return this.host.load(null, this);
    }
}
