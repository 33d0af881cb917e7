/*
 * Continuation frame for UserWithTokenCollector.emit that stores the value it is resumed with,
 * then re-enters emit passing null and itself.
 */
package app.signin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FirstUserWithTokenEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserWithTokenCollector owner;

    public FirstUserWithTokenEmitContinuation(UserWithTokenCollector userWithTokenCollector, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = userWithTokenCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit leaves the other bits of label unchanged, so any earlier value in
        // them survives the re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
