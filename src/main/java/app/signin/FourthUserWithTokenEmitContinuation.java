/*
 * Continuation frame tied to a UserWithTokenCollector; resuming it saves the value in result and
 * hands control back to the owner's emit with null and this frame.
 */
package app.signin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FourthUserWithTokenEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserWithTokenCollector owner;

    public FourthUserWithTokenEmitContinuation(UserWithTokenCollector userWithTokenCollector, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = userWithTokenCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the highest bit of label, making it negative, and keeps every lower bit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
