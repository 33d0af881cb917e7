/*
 * Abstract base with no state and two empty constructors.
 */
package io.privonor.johttp;

public abstract class HttpResponse {
	public HttpResponse() {
	}

	public HttpResponse(int i) {
	}
}
