package app.subscriptions;

import app.billing.flow.CountingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for a suspended CountingCollector.emit call. Result and label hold its state
 * between resumptions.
 */
public final class EmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CountingCollector emitter;

    public EmitContinuation(CountingCollector emitter,
                            Continuation result) {
        super(result);

        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sets the sign bit of the label so the collector resumes instead of starting over
        this.label |= -2147483648;

        // Re-enters emit with a null value and this continuation.
        return emitter.emit(null, this);
    }

}
