/*
 * Resumes a suspended trackEvent_hUnOzRk call on the stored NetworkManager, passing itself as the
 * continuation and wrapping a finished value in ManifestCheck.
 */
package app.adnetwork;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.unit.ManifestCheck;

import com.milavia.sdk.network.NetworkManager;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TrackEventContinuation extends ContinuationImpl {
    public final NetworkManager manager;
    public Object result;
    public int label;

    public TrackEventContinuation(NetworkManager networkManager, Continuation continuation) {
        this.manager = networkManager;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // 재개된 호출임을 표시
        this.label |= Integer.MIN_VALUE;
        // This object is handed to the callee, so the result and the label flag set just above
        // travel with it; the five other arguments are null.
        final Object trackEvent_hUnOzRk = this.manager.trackEvent_hUnOzRk(null, null, null, null, null, this);
        // A suspension marker is passed up unwrapped, so the caller suspends too.
        if (trackEvent_hUnOzRk == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return trackEvent_hUnOzRk;
        }
        return new ManifestCheck(trackEvent_hUnOzRk);
    }
}
