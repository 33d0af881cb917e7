/*
 * Adapts the internal ClickHandler callback to the public RequestVerificationCallback, forwarding
 * success tokens unchanged and replacing any error with a fixed-message
 * PrivonorProtectionException.
 */
package io.privonor.protection;

final class CallbackAdapter extends ClickHandler.Callback {
	final PrivonorRequestVerification.RequestVerificationCallback wrapped;

	@Override
	public final void onSuccess(final String token) {
		// A null wrapped callback makes both results drop silently.
		if (null != wrapped) {
			wrapped.onSuccess(token);
		}
	}

	@Override
	public final void onError(final Exception e) {
		if (null != wrapped) {
			// The incoming exception is not forwarded. The caller always receives the same message
			// with no cause attached.
			wrapped.onError(new PrivonorProtectionException("request verification error", 0));
		}
	}

	public CallbackAdapter(final PrivonorRequestVerification.RequestVerificationCallback wrapped) {
		super(0);
		this.wrapped = wrapped;
	}
}
