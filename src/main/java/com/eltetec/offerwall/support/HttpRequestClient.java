package com.eltetec.offerwall.support;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The offerwall's HTTP client over HttpURLConnection. Requests run on a shared background pool;
 * results are handed to the main thread through RequestRunnable (a response) and CallbackRunnable
 * (a failure), so callbacks may touch views.
 */
public class HttpRequestClient {
    private static final String TAG = "HttpRequestClient";
    private static final int TIMEOUT_MILLIS = 15000;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public HttpRequestClient() {
    }

    /**
     * POSTs params as application/x-www-form-urlencoded (UTF-8). A 2xx status gives
     * onSuccess(body); any other status gives onFailure(status, body).
     */
    public void postForm(String url, Map<String, String> params, ResponseCallback callback) {
        EXECUTOR.execute(() -> performPost(url, params, callback));
    }

    /**
     * POSTs params and files as multipart/form-data (UTF-8): each file goes under its field of
     * fileContents, named by the same field of fileNames. Answers as postForm.
     */
    public void postMultipart(String url, Map<String, String> params, Map<String, byte[]> fileContents,
                              Map<String, String> fileNames, ResponseCallback callback) {
        EXECUTOR.execute(() -> {
            String boundary = "----EltetecBoundary" + System.nanoTime();
            byte[] body;
            try {
                body = encodeMultipart(boundary, params, fileContents, fileNames);
            } catch (IOException e) {
                MAIN.post(new CallbackRunnable(this, String.valueOf(e.getMessage()), callback, 0));
                return;
            }
            performSend(url, body, "multipart/form-data; boundary=" + boundary, callback);
        });
    }

    /** GETs url and drops the answer, e.g. to report an impression. */
    public void fetchPageAsync(String url) {
        EXECUTOR.execute(new DispatchRunnable(3, this, url));
    }

    private void performPost(String url, Map<String, String> params, ResponseCallback callback) {
        byte[] body;
        try {
            body = encodeForm(params).getBytes(StandardCharsets.UTF_8);
        } catch (IOException e) {
            MAIN.post(new CallbackRunnable(this, String.valueOf(e.getMessage()), callback, 0));
            return;
        }
        performSend(url, body, "application/x-www-form-urlencoded; charset=UTF-8", callback);
    }

    private void performSend(String url, byte[] body, String contentType, ResponseCallback callback) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = readText(stream);
            int kind = code >= 200 && code < 300 ? 0 : 1;
            MAIN.post(new RequestRunnable(this, code, text.length(), text, callback, kind));
        } catch (IOException e) {
            MAIN.post(new CallbackRunnable(this, String.valueOf(e.getMessage()), callback, 1));
        } catch (RuntimeException e) {
            MAIN.post(new CallbackRunnable(this, String.valueOf(e.getMessage()), callback, 0));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void performGet(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            int code = connection.getResponseCode();
            Logger2.debug(TAG, "GET " + url + " : " + code);
        } catch (IOException | RuntimeException e) {
            Logger2.debug(TAG, "GET " + url + " failed : " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void deliverResponse(int code, int length, String body, ResponseCallback callback) {
        Logger2.debug(TAG, "response code=" + code + ", length=" + length);
        if (callback != null) {
            callback.onSuccess(body);
        }
    }

    private void deliverServerResponse(int code, int length, String body, ResponseCallback callback) {
        Logger2.debug(TAG, "server error code=" + code + ", length=" + length);
        if (callback != null) {
            callback.onFailure(code, body);
        }
    }

    /** A failure that is not a transport one, e.g. a malformed URL: no status is known. */
    private void reportFinalFailure(String message, ResponseCallback callback) {
        Logger2.debug(TAG, "request failed : " + message);
        if (callback != null) {
            callback.onFailure(-1, message);
        }
    }

    /** A transport failure: no response came. */
    private void reportFailure(String message, ResponseCallback callback) {
        Logger2.debug(TAG, "network error : " + message);
        if (callback != null) {
            callback.onFailure(0, message);
        }
    }

    public static void invokePerformGet(HttpRequestClient client, String url) {
        client.performGet(url);
    }

    public static void invokeDeliverResponse(HttpRequestClient client, int code, int length, String body, ResponseCallback callback) {
        client.deliverResponse(code, length, body, callback);
    }

    public static void invokeDeliverServerResponse(HttpRequestClient client, int code, int length, String body, ResponseCallback callback) {
        client.deliverServerResponse(code, length, body, callback);
    }

    public static void invokeReportFinalFailure(HttpRequestClient client, String message, ResponseCallback callback) {
        client.reportFinalFailure(message, callback);
    }

    public static void invokeReportFailure(HttpRequestClient client, String message, ResponseCallback callback) {
        client.reportFailure(message, callback);
    }

    private static String encodeForm(Map<String, String> params) throws IOException {
        StringBuilder builder = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (builder.length() > 0) {
                    builder.append('&');
                }
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                builder.append('=');
                builder.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
        }
        return builder.toString();
    }

    private static byte[] encodeMultipart(String boundary, Map<String, String> params, Map<String, byte[]> fileContents,
                                          Map<String, String> fileNames) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n"
                        + (entry.getValue() == null ? "" : entry.getValue()) + "\r\n").getBytes(StandardCharsets.UTF_8));
            }
        }
        if (fileContents != null) {
            for (Map.Entry<String, byte[]> entry : fileContents.entrySet()) {
                String name = fileNames != null && fileNames.get(entry.getKey()) != null ? fileNames.get(entry.getKey()) : entry.getKey();
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\"" + name
                        + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(entry.getValue());
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }

    private static String readText(InputStream stream) throws IOException {
        if (stream == null) {
            return "";
        }
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
