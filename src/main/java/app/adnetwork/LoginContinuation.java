/*
 * Resumes a suspended login_eH_QyT8 call on the stored NetworkManager, passing itself as the
 * continuation and wrapping a finished value in ManifestCheck.
 */
package app.adnetwork;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.unit.ManifestCheck;

import com.milavia.sdk.network.NetworkManager;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoginContinuation extends ContinuationImpl {
    public final NetworkManager manager;
    public Object result;
    public int label;

    public LoginContinuation(NetworkManager networkManager, Continuation continuation) {
        this.manager = networkManager;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // 재개된 호출임을 표시
        this.label |= Integer.MIN_VALUE;
        // This object goes to the callee with the result and label flag set just above; all seven
        // other arguments are null.
        final Object login_eH_QyT8 = this.manager.login_eH_QyT8(null, null, null, null, null, null, null, this);
        // A suspension marker is returned unwrapped so the caller suspends as well.
        if (login_eH_QyT8 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return login_eH_QyT8;
        }
        return new ManifestCheck(login_eH_QyT8);
    }
}
