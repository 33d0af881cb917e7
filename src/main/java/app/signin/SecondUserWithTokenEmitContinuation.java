package app.signin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SecondUserWithTokenEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserWithTokenCollector owner;

    public SecondUserWithTokenEmitContinuation(UserWithTokenCollector userWithTokenCollector, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = userWithTokenCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps any existing bits and forces the top one, then hands this continuation back to
        // emit with a null value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
