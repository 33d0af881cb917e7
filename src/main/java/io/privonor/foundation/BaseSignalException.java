/*
 * Base for exception types used as signals rather than error reports.
 */
package io.privonor.foundation;

public abstract class BaseSignalException extends Exception {
	public BaseSignalException() {
	}

	/**
	 * The int argument is ignored.
	 */
	public BaseSignalException(int i) {
	}
}
