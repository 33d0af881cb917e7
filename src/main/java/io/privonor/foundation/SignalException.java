/*
 * Signal exception with one shared instance, so it can be thrown without allocating.
 */
package io.privonor.foundation;

public final class SignalException extends BaseSignalException {
	public static final SignalException instance = new SignalException(0);

	public SignalException() {
		super(0);
	}

	public SignalException(int i) {
		super(0);
	}
}
