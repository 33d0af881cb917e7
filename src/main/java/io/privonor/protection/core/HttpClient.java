/*
 * Runs HTTPS requests through HttpURLConnection and reports each outcome as a BillingSelection
 * holding a status code, a body or an exception. execute schedules the work on TaskExecutor's
 * network pool and delivers the result through HttpCallback. performRequest runs it synchronously
 * on the calling thread. Failures while connecting or reading are turned into result objects, not
 * thrown.
 */
package io.privonor.protection.core;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

public final class HttpClient {

	public static void execute(final HttpRequest request, final HttpCallback callback) {
		try {
			final TaskExecutor taskExecutor = TaskExecutor.getInstance();

			// The task's result is cast to BillingSelection in onSuccess, so the task must produce
			// that type.
			taskExecutor.callOnNetwork(new RequestTasks.ProductsLorvarixItem(request, 8), new ResultCallback() {
				@Override
				public final void onSuccess(final Object result) {
					final BillingSelection selection = (BillingSelection) result;
					if (null != callback) {
						callback.onResponse(selection);
					}
				}

				@Override
				public final void onFailure(final Exception exception) {
					if (null != callback) {
						callback.onError(exception);
					}
				}
			});
		} catch (Exception e) {
			// Reached only if scheduling itself throws. The callback is then called on the
			// caller's thread.
			callback.onError(e);
		}

	}

	public static BillingSelection performRequest(HttpRequest request) {
		return request(request);
	}

	private static BillingSelection request(HttpRequest request) {
		HttpURLConnection connection = null;
		try {
			URLConnection urlConnection = openConnection(request);
			// A plain http URL opens a non-HTTPS connection. The resulting IllegalStateException
			// is caught below and reported as status 702.
			if (!(urlConnection instanceof HttpsURLConnection)) {
				throw new IllegalStateException("Only Https connection allowed or set allowHttp " +
						"in the HttpRequest");
			}
			HttpsURLConnection httpsConnection = (HttpsURLConnection) urlConnection;
			connection = httpsConnection;

			httpsConnection.setRequestMethod(request.method);
			// Headers are applied before writeBody, because getOutputStream connects and request
			// properties cannot be changed after that.
			HttpUtils.applyHeaders(request, httpsConnection);
			HttpUtils.writeBody(request, httpsConnection);
			httpsConnection.connect();

			int responseCode = httpsConnection.getResponseCode();

			// Only 2xx counts as success. For example, 204 reads the body, while 304 or 404 read
			// the error stream.
			if (isHttpSuccess(responseCode)) {
				String response = readResponse(httpsConnection);

				return new BillingSelection(responseCode, response, null);
			} else {
				String error = HttpUtils.readStream(httpsConnection.getErrorStream());

				// The error body is kept in the exception's errorBody, and the response code in
				// both the result and the exception.
				HttpStatusException exception = new HttpStatusException("Http Error", error, responseCode);

				return new BillingSelection(responseCode, null, exception);
			}
		} catch (Exception e) {
			// Every thrown exception, including the 700 "no host" HttpStatusException from
			// openConnection, is wrapped here, so the result code is 702 with the original error
			// as cause.
			return new BillingSelection(702, null, new HttpStatusException(e));
		} finally {
			// The connection is released on every path, including after an early exception.
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	private static String readResponse(HttpURLConnection connection) throws IOException {
		// The exact value "gzip" decompresses the body. Any other encoding is read as is.
		if ("gzip".equals(connection.getContentEncoding())) {
			return HttpUtils.readStream(new GZIPInputStream(connection.getInputStream()));
		}
		return HttpUtils.readStream(connection.getInputStream());
	}

	private static boolean isHttpSuccess(int responseCode) {
		return responseCode >= 200 && responseCode < 300;
	}

	/**
	 * Open a connection to the given url.
	 */
	private static URLConnection openConnection(HttpRequest request) throws IOException, HttpStatusException {
		if (!request.url.startsWith("http")) {
			throw new HttpStatusException(
					"There is no HOST for the provided url: " + request.url,
					700);
		}

		StringBuilder sb = new StringBuilder();
		sb.append(request.url);
		// Parameters are appended as a query string: "?" before the first, "&" between the rest.
		// Values are URL-encoded and keys are not. For example, {q: "a b"} yields url?q=a+b.
		// HashMap iteration gives no fixed order.
		if (request.params != null && !request.params.isEmpty()) {
			boolean appended = false;
			for (Map.Entry<String, String> entry : request.params.entrySet()) {
				try {
					if (!appended) {
						sb.append("?");
					} else {
						sb.append("&");
					}
					sb.append(String.format("%s=%s", entry.getKey(),
							URLEncoder.encode(entry.getValue(), "UTF-8")));
					appended = true;
				} catch (UnsupportedEncodingException e) {
				}
			}
		}
		URL url = new URL(sb.toString());
		// The connection is wrapped by Firebase Performance instrumentation before the timeouts
		// are applied.
		URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
		connection.setConnectTimeout(request.connectTimeout);
		connection.setReadTimeout(request.readTimeout);
		connection.setDoInput(true);
		connection.setUseCaches(true);
		return connection;
	}
}
