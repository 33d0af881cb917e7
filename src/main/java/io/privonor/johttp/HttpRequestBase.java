/*
 * Abstract base with no state and two empty constructors.
 */
package io.privonor.johttp;

public abstract class HttpRequestBase {
	public HttpRequestBase() {
	}

	public HttpRequestBase(int i) {
	}
}
