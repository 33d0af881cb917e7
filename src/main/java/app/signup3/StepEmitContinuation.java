/*
 * Keeps the suspended state of UserWithTokenCollector.emit; on resumption it saves the result,
 * sets the sign bit of label and calls emit again with a null value and itself as the
 * continuation.
 */
package app.signup3;

import app.signin.UserWithTokenCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StepEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ UserWithTokenCollector this$0;

    public StepEmitContinuation(UserWithTokenCollector userWithTokenCollector, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = userWithTokenCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
