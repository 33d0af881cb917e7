package app.signin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SecondSignUpTokenEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SignUpTokenCollector owner;

    public SecondSignUpTokenEmitContinuation(SignUpTokenCollector signUpTokenCollector, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = signUpTokenCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Forces the top bit of label on and re-enters emit with this continuation and no value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
