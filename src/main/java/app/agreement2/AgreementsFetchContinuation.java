/*
 * Resume point for PreferenceFlowMapper.emit. When resumed, it saves the resume value and calls
 * emit again, passing a null value and itself.
 */
package app.agreement2;

import kotlin.coroutines.Continuation;
import app.flow.PreferenceFlowMapper;

public final class AgreementsFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper mapper;

    public AgreementsFetchContinuation(PreferenceFlowMapper preferenceFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // After result is stored, label is ORed with Integer.MIN_VALUE. This sets only the sign
        // bit, so a label of 1 becomes -2147483647 and the low 31 bits stay intact.
        this.result = obj;
        // flag the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
