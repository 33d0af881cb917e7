/*
 * Runs HTTP(S) requests over HttpsURLConnection. openConnection2 builds the URL with encoded query
 * parameters and applies the request's timeouts and Firebase Performance instrumentation.
 * executeSecure and download then add headers and body, connect, and turn the outcome into an
 * HttpResponse instead of throwing. A URL without an http prefix throws code 700, which download
 * reports as 701 and executeSecure as 702. enqueue hands a request to a lazily created shared
 * ThreadDispatcher, with a ResultDispatcher wrapping the listener.
 */
package io.privonor.core.net;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

import animation.RequestTask;

public abstract class NetworkHelper {

    public static void enqueue(HttpRequest request, RetryResultHandler listener) {
        try {
            // The lock on the class makes concurrent first calls create a single dispatcher.
            synchronized (NetworkHelper.class) {
                if (ThreadDispatcher.instance == null) {
                    ThreadDispatcher.instance = new ThreadDispatcher();
                }
            }
            ThreadDispatcher.instance.execute(
                    new RequestTask(request, 7),
                    new ResultDispatcher(listener)
            );
        } catch (Exception e) {
            // A submission error is only logged, and the listener is not called from here.
            RetryResultHandler.logError(e);
        }
    }

    public static HttpResponse download(HttpRequest request, String path, String filename, RequestContext context) {
        int code;
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            connection = (HttpsURLConnection) openConnection2(request);
            for (Map.Entry<String, String> entry: request.headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            // Replaces the connect timeout that openConnection2 took from the request; the read
            // timeout stays.
            connection.setConnectTimeout(1000);
            NetworkIoUtils.writeRequestBody(request, connection);
            connection.connect();
            code = connection.getResponseCode();
            // Only status 200 saves a file. Any other status, including other 2xx codes, reads the
            // error stream into an HttpStatusException.
            if (code == HttpsURLConnection.HTTP_OK) {
                File folder = new File(path);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                File file = new File(folder, filename);
                fileOutputStream = new FileOutputStream(file);
                inputStream = connection.getInputStream();
                byte[] buffer = new byte[32*1024];
                int count;
                int total = 0;
                // getContentLength gives -1 when the server sends no length. The equality check in
                // the loop then never matches, and only the final broadcast below clears ba.
                int contentLength = connection.getContentLength();
                while ((count = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, count);
                    total += count;
                    // One progress broadcast goes out per read, carrying the running byte count.
                    // Example: if reads return 32, 32 and 6 KB of a 70 KB body, the reports are
                    // 32, 64 and 70 KB, and the third sets ba to false.
                    if (context != null) {
                        Intent intent = new Intent();
                        intent.setAction("io.privonor.sdk.DOWNLOAD_PROGRESS");
                        intent.putExtra("total", contentLength);
                        intent.putExtra("progress", total);
                        if (contentLength == total) {
                            context.requestConfig.settings.put("ba", false);
                        }
                        context.context.sendBroadcast(intent);
                    }
                }
                // After a non-empty download, one more broadcast sets progress equal to total, so
                // the last report shows completion even when the length was unknown and both
                // values are -1.
                if (context != null && total > 0) {
                    Intent intent = new Intent();
                    intent.setAction("io.privonor.sdk.DOWNLOAD_PROGRESS");
                    intent.putExtra("total", contentLength);
                    intent.putExtra("progress", contentLength);
                    context.requestConfig.settings.put("ba", false);
                    context.context.sendBroadcast(intent);
                }
                fileOutputStream.flush();
                return new HttpResponse(code, null, null);
            }
            String errorBody = NetworkIoUtils.readAll(connection.getErrorStream());
            return new HttpResponse(code, null, new HttpStatusException(errorBody, code, 0));
        } catch (Exception e) {
            // Any exception, including the 700 from openConnection2 and I/O errors mid-copy,
            // becomes code 701 with the cause attached. A partly written file is left on disk.
            return new HttpResponse(701, null, new HttpStatusException("Unable To Download a request", e, 701));
        } finally {
            // The streams are closed and the connection dropped on every exit path, including
            // after the return statements above.
            NetworkIoUtils.closeQuietly(inputStream);
            NetworkIoUtils.closeQuietly(fileOutputStream);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static String readBody(HttpsURLConnection connection) throws IOException {
        String body;
        // Only an exact gzip Content-Encoding is unwrapped; any other encoding is read as-is.
        if ("gzip".equals(connection.getContentEncoding())) {
            body = NetworkIoUtils.readAll(new GZIPInputStream(connection.getInputStream()));
        } else {
            body = NetworkIoUtils.readAll(connection.getInputStream());
        }
        return body;
    }

    public static URLConnection openConnection2(HttpRequest request) throws HttpStatusException, IOException {
        // Any URL starting with http passes, including plain http; the https-only rule is applied
        // later, in executeSecure.
        if (!request.url.startsWith("http")) {
            String s = "There is no HOST for the provided url: " + request.url;
            throw new HttpStatusException(s, 700);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(request.url);
        if (request.params != null && !request.params.isEmpty()) {
            int i = 0;
            for (Map.Entry<String, String> entry: request.params.entrySet()) {
                try {
                    if (i == 0) {
                        sb.append("?");
                    } else {
                        sb.append("&");
                    }
                    sb.append(String.format("%s=%s", entry.getKey(), URLEncoder.encode(entry.getValue(), "UTF-8")));
                    // i counts only the pairs actually appended, so the first successfully encoded
                    // pair gets the question mark.
                    i++;
                } catch (UnsupportedEncodingException e) {
                    Log.e("PrivonorNetwork", "Unable to encode params");
                }
            }
        }
        URL url2 = new URL(sb.toString());
        // The casts in download and executeSecure rely on the instrumented connection keeping the
        // HttpsURLConnection type for https URLs.
        URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(url2.openConnection());
        conn.setConnectTimeout(request.connectTimeout);
        conn.setReadTimeout(request.readTimeout);
        conn.setDoInput(true);
        conn.setUseCaches(request.useCaches);
        return conn;
    }

    public static HttpResponse execute(HttpRequest request) {
        // Every request goes through the https-only path.
        return executeSecure(request);
    }

    public static HttpResponse executeSecure(HttpRequest request) {
        HttpsURLConnection connection = null;
        try {
            URLConnection urlConnection = openConnection2(request);
            // A plain http URL yields a connection that is not an HttpsURLConnection, so this
            // throws, and the catch turns it into a 702 response.
            if (!(urlConnection instanceof HttpsURLConnection)) {
                throw new IllegalStateException("Only Https connection allowed or set allowHttp in the HttpRequest");
            }
            connection = (HttpsURLConnection) urlConnection;
            connection.setRequestMethod(request.method);
            for (Map.Entry<String, String> entry: request.headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            NetworkIoUtils.writeRequestBody(request, connection);
            connection.connect();
            int code = connection.getResponseCode();
            // Any 2xx status reads the body, gunzipped if needed. Other codes carry the error
            // stream's text in the exception, with a null body.
            if (code >= 200 && code < 300) {
                String body = readBody(connection);
                return new HttpResponse(code, body, null);
            }
            String errorBody = NetworkIoUtils.readAll(connection.getErrorStream());
            return new HttpResponse(code, null, new HttpStatusException(errorBody, code, 0));
        } catch (Exception e) {
            return new HttpResponse(702, null, new HttpStatusException("HTTP request failed", e, 702));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
