/*
 * Turns an integer code fixed at construction into exactly one listener call when run: success for
 * 2, and a typed failure for 1, for 0 and for any other value.
 */
package app.offerwall;

import com.milavia.sdk.core.MilaviaSdk;
import com.milavia.sdk.core.MilaviaSdkLoginListener;

/** Delivers a stored Milavia login result to the listener. */
public final class LoginResultTask implements Runnable {
    public final int code;
    public final MilaviaSdkLoginListener listener;

    /**
     * Creates a login result task.
     *
     * @param listener Milavia login listener.
     * @param code Result code.
     */
    public LoginResultTask(MilaviaSdkLoginListener listener, int code) {
        this.code = code;
        this.listener = listener;
    }

    /**
     * Delivers the stored login result to the listener.
     */
    @Override
    public final void run() {
        // The listener may be null, and each branch checks it before calling, so with a null
        // listener run does nothing for every code.
        MilaviaSdkLoginListener receiver = this.listener;
        switch (code) {
            case 2:
                if (receiver != null) {
                    receiver.onSuccess();
                }
                return;
            case 1:
                {
                    MilaviaSdk sdk = MilaviaSdk.INSTANCE;
                    if (receiver != null) {
                        receiver.onFailure(MilaviaSdkLoginListener.ErrorType.INVALID_USER_ID);
                    }
                    return;
                }
            case 0:
                {
                    MilaviaSdk sdk = MilaviaSdk.INSTANCE;
                    if (receiver != null) {
                        receiver.onFailure(MilaviaSdkLoginListener.ErrorType.NOT_INITIALIZED);
                    }
                    return;
                }
            // Any code other than 0, 1 or 2, such as 3 or -1, is reported as
            // AUTHENTICATION_FAILED, so unknown codes still end in a failure callback.
            default:
                if (receiver != null) {
                    receiver.onFailure(MilaviaSdkLoginListener.ErrorType.AUTHENTICATION_FAILED);
                }
                return;
        }
    }
}
