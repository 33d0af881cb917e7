/*
 * Bridges face-verification results from PrivonorProtectionLibrary to a PlaytimeCustom callback.
 * Each status method forwards its call unchanged to the same-named method on the delegate, and
 * onError also passes its exception along. No state besides the delegate is kept, and the calls
 * run on whatever thread the library invokes them from.
 */
package io.privonor.core.net;

import io.privonor.protection.PrivonorProtectionLibrary;
import io.privonor.sdk.custom.PlaytimeCustom;

public final class FaceVerificationCallbackAdapter implements PrivonorProtectionLibrary.FaceVerificationStatusCallback {
    /**
     * A null delegate makes every callback throw NullPointerException.
     */
    public final PlaytimeCustom.FaceVerificationStatusCallback delegate;

    public FaceVerificationCallbackAdapter(PlaytimeCustom.FaceVerificationStatusCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onVerified() {
        delegate.onVerified();
    }

    @Override
    public final void onNotVerified() {
        delegate.onNotVerified();
    }

    @Override
    public final void onTosIsNotAccepted() {
        delegate.onTosIsNotAccepted();
    }

    @Override
    public final void onMaxAttemptsReached() {
        delegate.onMaxAttemptsReached();
    }

    @Override
    public final void onNotInitialized() {
        delegate.onNotInitialized();
    }

    @Override
    public final void onError(Exception e) {
        delegate.onError(e);
    }

    @Override
    public final void onPendingReview() {
        delegate.onPendingReview();
    }
}
