/*
 * Stream helpers for HttpClient: header application, optional gzip body upload, response reading
 * and quiet closing.
 */
package io.privonor.protection.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

final class HttpUtils {

	/**
	 * Writes the body into the connection if the request has one.
	 */
	public static void writeBody(HttpRequest request, HttpURLConnection connection) throws IOException {
		if (!TextUtils.isEmpty(request.body)) {
			DataOutputStream outputStream = null;
			try {
				connection.setDoOutput(true);
				// Compression is chosen from the request's own headers, so the caller must also
				// add a gzip Content-Encoding header for the server to expect it.
				if (isGzipEncoded(request.headers)) {
					outputStream =
							new DataOutputStream(new GZIPOutputStream(connection.getOutputStream()));
				} else {
					outputStream = new DataOutputStream(connection.getOutputStream());
				}
				// The body is written as UTF-8 bytes.
				outputStream.write(request.body.getBytes(StandardCharsets.UTF_8));
				outputStream.flush();
			} finally {
				// Closing the stream also finishes the GZIP trailer. flush alone would leave a
				// compressed body incomplete.
				closeQuietly(outputStream);
			}
		}
	}

	/**
	 * Reads the content from an InputStream and returns it as a String.
	 */
	public static String readStream(InputStream inputStream) throws IOException {
		// A null stream, such as a missing error stream, yields an empty string, not an exception.
		if (inputStream == null) {
			return "";
		}
		BufferedReader reader = null;
		try {
			StringBuilder sb = new StringBuilder();
			// Decodes with the platform default charset.
			reader = new BufferedReader(new InputStreamReader(inputStream));
			String line = null;
			// Line terminators are dropped, so "a\nb" becomes "ab".
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
			return sb.toString();
		} finally {
			closeQuietly(reader);
			// The underlying stream is closed as well, in case creating the reader failed.
			closeQuietly(inputStream);
		}
	}

	/**
	 * Closes quietly the stream argument.
	 */
	public static void closeQuietly(@Nullable Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (IOException ignored) {
		}
	}

	private static boolean isGzipEncoded(Map<String, String> headers) {
		for (Map.Entry<String, String> entry : headers.entrySet()) {
			// The key is matched in any letter case, but the value must be exactly "gzip".
			if ("content-encoding".equalsIgnoreCase(entry.getKey()) && "gzip".equals(entry.getValue())) {
				return true;
			}
		}
		return false;
	}

	public static void applyHeaders(@NonNull HttpRequest request, HttpURLConnection connection) {
		for (Map.Entry<String, String> entry : request.headers.entrySet()) {
			// setRequestProperty replaces any earlier value for the same key.
			connection.setRequestProperty(entry.getKey(), entry.getValue());
		}
	}
}
