/*
 * Exception carrying an HTTP status code and, when available, the server's error body.
 */
package io.privonor.protection.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HttpStatusException extends Exception {
	public final int statusCode;
	public String errorBody;

	public HttpStatusException(String message, @Nullable String errorBody, int statusCode) {
		// The message argument is ignored. The stored message is always "Http Error".
		super("Http Error");
		this.statusCode = statusCode;
		this.errorBody = errorBody;
	}

	public HttpStatusException(String message, int statusCode) {
		super(message);
		this.statusCode = statusCode;
	}

	/**
	 * Marks transport or setup failures with code 702 and keeps the original throwable as cause.
	 */
	public HttpStatusException(Throwable cause) {
		super("HTTP request failed", cause);
		this.statusCode = 702;
	}

	@Override
	@NonNull
	public String toString() {
		return "HttpStatusException{" + "code=" + statusCode + ", errorBody='" + errorBody + "'}'"
				+ super.toString();
	}
}
