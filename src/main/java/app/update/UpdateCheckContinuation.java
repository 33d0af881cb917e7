/*
 * Holds the resume state of a suspended ClickHandler.check call. When resumed, it keeps the
 * delivered value in result and calls check again, passing itself as the continuation.
 */
package app.update;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateCheckContinuation extends ContinuationImpl {

    public final ClickHandler checker;
    public int labelBits;
    public ClickHandler savedChecker;
    public Object result;

    public UpdateCheckContinuation(
            ClickHandler checker, Continuation continuationCallback) {
        super(continuationCallback);
        this.checker = checker;
    }

    /**
     * Stores the value before calling check again and returns whatever check returns.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended call.
        this.labelBits |= Integer.MIN_VALUE;
        return checker.check(null, this);
    }
}
