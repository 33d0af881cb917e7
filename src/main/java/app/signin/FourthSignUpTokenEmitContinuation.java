/*
 * Continuation frame tied to a SignUpTokenCollector; on resume it keeps the incoming value in
 * result and calls the owner's emit with null and this frame.
 */
package app.signin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FourthSignUpTokenEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SignUpTokenCollector owner;

    public FourthSignUpTokenEmitContinuation(SignUpTokenCollector signUpTokenCollector, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = signUpTokenCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is turned on; the lower 31 bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
