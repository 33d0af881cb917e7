package app.signin;

import app.continuation.ContinuationCallback;
import app.coroutine3.ContinuationImpl;

/**
 * Saved state for resuming the collector's emit call.
 */
public final class SEmitContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;
    public final SignUpTokenCollector collector;

    public SEmitContinuation2(SignUpTokenCollector signUpTokenCollector, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.collector = signUpTokenCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit so emit resumes with this state instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
