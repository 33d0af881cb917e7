/*
 * Resume point for PreferenceFlowMapper.emit. On resumption it records the incoming value and
 * re-enters emit with a null value and this continuation.
 */
package app.agreement2;

import kotlin.coroutines.Continuation;
import app.flow.PreferenceFlowMapper;

public final class AgreementsSourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper mapper;

    public AgreementsSourceContinuation(PreferenceFlowMapper preferenceFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The OR below touches only bit 31: a label of 2 turns into -2147483646, and the lower
        // bits still hold the step number.
        this.result = obj;
        // flag the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
