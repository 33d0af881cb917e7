/*
 * Signal exception with one shared instance, so it can be thrown without allocating.
 */
package io.privonor.foundation;

public final class CancelException extends BaseSignalException {
	public static final CancelException instance = new CancelException(0);

	public CancelException() {
		super(0);
	}

	/**
	 * The int argument is ignored. Both constructors behave the same.
	 */
	public CancelException(int i) {
		super(0);
	}
}
