/*
 * Exception whose cause is either a given throwable with a message, or an HttpError.
 */
package io.privonor.foundation;

import io.privonor.johttp.HttpError;

public final class FoundationException extends Exception {
	public FoundationException(String message, Throwable cause) {
		super(message, cause);
	}

	public FoundationException(HttpError cause) {
		// The message is null, so the HttpError cause carries all the detail.
		super(null, cause);
	}
}
