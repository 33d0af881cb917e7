/*
 * Continuation used by OfflineXApiEventRepository.getEvents. On resume it saves the result, flags
 * resumeLabel, and calls getEvents again with itself.
 */
package app.offline.xapi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public OfflineXApiEventRepository repository;
    public Object result;
    public final OfflineXApiEventRepository target;
    public int resumeLabel;

    public ResumeContinuation(OfflineXApiEventRepository offlineXApiEventRepository, ContinuationImpl continuation) {
        super(continuation);
        this.target = offlineXApiEventRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits; for
        // example, a label of 1 becomes 0x80000001.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.target.getEvents(this);
    }
}
