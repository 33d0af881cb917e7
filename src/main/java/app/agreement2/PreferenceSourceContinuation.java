/*
 * Resume point for FilteringAgreementCollector.emit. It records the resume value and re-enters
 * emit with a null value and this continuation.
 */
package app.agreement2;

import kotlin.coroutines.Continuation;

public final class PreferenceSourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FilteringAgreementCollector collector;

    public PreferenceSourceContinuation(FilteringAgreementCollector filteringAgreementCollector, Continuation continuation) {
        super(continuation);
        this.collector = filteringAgreementCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The OR below sets bit 31 only, so a label of 3 reads -2147483645 afterwards with its low
        // bits unchanged.
        this.result = obj;
        // flag the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
