/*
 * Mutable description of one HTTP call, read directly by HttpClient and HttpUtils through its
 * package-private fields.
 */
package io.privonor.protection.core;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class HttpRequest {

	String url;
	String method;
	@Nullable
	String body;
	Map<String, String> headers;
	/**
	 * Appended to the URL as an encoded query string by HttpClient.openConnection.
	 */
	Map<String, String> params;

	/**
	 * Both timeouts are in milliseconds and default to 60 s. The use* methods lower them to 30 s.
	 */
	int connectTimeout = 60000;
	int readTimeout = 60000;

	public HttpRequest(String method, String url) {
		this.method = method;
		this.url = url;
		headers = new HashMap<>();
		params = new HashMap<>();
	}

	public HttpRequest(String method, String url, @Nullable String body) {
		this(method, url);
		this.body = body;
	}

	/**
	 * Keys are stored as given; writeBody finds "content-encoding" in any letter case.
	 */
	public final void addHeader(String key, String value) {
		headers.put(key, value);
	}

	public final void useShortConnectTimeout() {
		connectTimeout = 30000;
	}

	public final void useShortReadTimeout() {
		readTimeout = 30000;
	}
}
