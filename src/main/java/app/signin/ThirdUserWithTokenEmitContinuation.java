package app.signin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ThirdUserWithTokenEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserWithTokenCollector owner;

    public ThirdUserWithTokenEmitContinuation(UserWithTokenCollector userWithTokenCollector, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = userWithTokenCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while leaving the lower bits intact, then calls emit again with a null
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
