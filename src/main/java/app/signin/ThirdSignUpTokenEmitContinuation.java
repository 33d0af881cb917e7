package app.signin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ThirdSignUpTokenEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SignUpTokenCollector owner;

    public ThirdSignUpTokenEmitContinuation(SignUpTokenCollector signUpTokenCollector, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = signUpTokenCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps lower bits as they were and sets the sign bit; emit then receives a null
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
