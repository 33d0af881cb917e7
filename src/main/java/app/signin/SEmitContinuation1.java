/*
 * Continuation used when SignUpTokenCollector's emit suspends. It keeps the resume value and a
 * state label, and on resume passes itself back to emit to carry on.
 */
package app.signin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SEmitContinuation1 extends ContinuationImpl {

    public Object result;
    public int label;
    public final SignUpTokenCollector collector;

    public SEmitContinuation1(SignUpTokenCollector signUpTokenCollector, Continuation continuationCallback) {
        super(continuationCallback);
        this.collector = signUpTokenCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
