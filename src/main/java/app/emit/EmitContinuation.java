/*
 * Continuation for SwitchingCollector.emit: each resume saves the delivered value, flags state,
 * and calls emit again with itself as the continuation.
 */
package app.emit;

import app.collector.SwitchingCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public EmitContinuation(SwitchingCollector adVisibleFlowCollector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.emitter = adVisibleFlowCollector;
    }

    /**
     * Collector whose emit is re-entered; set once in the constructor.
     */
    public final SwitchingCollector emitter;


    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        // The null value is passed as it stands; emit's return value goes straight back.
        return emitter.emit(null, this);
    }
}
