/*
 * Base for suspend lambdas whose completion must run in EmptyCoroutineContext: the constructor
 * rejects a completion with any other context, and getContext always reports the empty one.
 */
package app.coroutine3;

import app.continuation.ContinuationCallback;
import app.continuation.ContinuationStep;
import app.continuation.EmptyCoroutineContext;

public abstract class RestrictedSuspendLambda extends ContinuationImpl {
    public RestrictedSuspendLambda(ContinuationCallback completion) {
        super(completion);
        // A null completion is accepted; only a non-null one with a different context throws.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public ContinuationStep getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
