/*
 * Saved state for resuming DeviceIdProvider.getDeviceId, which is re-entered with this object each
 * time it resumes.
 */
package coroutine.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceIdProvider owner;

    public DeviceIdContinuation(DeviceIdProvider deviceIdProvider, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = deviceIdProvider;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume through this continuation rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getDeviceId(this);
    }
}
