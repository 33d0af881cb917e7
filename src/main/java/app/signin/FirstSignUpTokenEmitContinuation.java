/*
 * Continuation frame for SignUpTokenCollector.emit: it records the resume value and calls emit
 * again with itself as the continuation and null as the value.
 */
package app.signin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FirstSignUpTokenEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SignUpTokenCollector owner;

    public FirstSignUpTokenEmitContinuation(SignUpTokenCollector signUpTokenCollector, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = signUpTokenCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit while keeping the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
