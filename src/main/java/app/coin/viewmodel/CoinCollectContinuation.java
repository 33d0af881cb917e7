/*
 * Continuation that lets a suspended emit call on a SwitchingCollector resume: it records the
 * resumed value in result, updates label and calls emit again with itself as the continuation.
 */
package app.coin.viewmodel;

import app.collector.SwitchingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoinCollectContinuation extends ContinuationImpl {

    public final SwitchingCollector collector;
    public Object result;
    public int label;

    public CoinCollectContinuation(SwitchingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        // emit receives null as its value here; the resumed data travels in the result field
        // instead.
        return this.collector.emit(null, this);
    }
}
