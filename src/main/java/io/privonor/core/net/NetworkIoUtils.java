/*
 * Stream helpers for HTTPS requests. They write a request body, gzip-compressed when the headers
 * ask for it, read a response stream into one string, and close streams while logging close
 * failures instead of throwing.
 */
package io.privonor.core.net;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;

public abstract class NetworkIoUtils {

    public static void writeRequestBody(HttpRequest request, HttpsURLConnection urlConnection) throws IOException {
        // A null or empty body writes nothing and leaves output turned off on the connection.
        if (!TextUtils.isEmpty(request.body)) {
            DataOutputStream wr = null;
            try {
                urlConnection.setDoOutput(true);
                // Only the exact value "gzip" under the key "content-encoding", in any letter case,
                // compresses the body.
                String contentEncodingValue = null;
                // If more than one key matches in different letter case, the last one iterated
                // wins.
                for (Map.Entry<String, String> entry : request.headers.entrySet()) {
                    if ("content-encoding".equalsIgnoreCase(entry.getKey())) {
                        contentEncodingValue = entry.getValue();
                    }
                }
                if ("gzip".equals(contentEncodingValue)) {
                    // The gzip stream wraps the connection's own output stream; its trailer is
                    // written when wr is closed.
                    wr = new DataOutputStream(new GZIPOutputStream(urlConnection.getOutputStream()));
                } else {
                    wr = new DataOutputStream(urlConnection.getOutputStream());
                }

                // The body is sent as UTF-8 bytes.
                wr.write(request.body.getBytes("UTF-8"));
                wr.flush();
            } finally {
                // Closing the wrapper also closes the connection's output stream. Close errors are
                // logged, not thrown.
                closeQuietly(wr);
            }
        }
    }

    public static String readAll(InputStream inputStream) throws IOException {
        BufferedReader in = null;
        // A null stream returns "" instead of throwing.
        if (inputStream == null) {
            return "";
        }
        try {
            // The reader decodes with the platform default charset.
            StringBuilder inputLine = new StringBuilder();
            in = new BufferedReader(new InputStreamReader(inputStream));
            String temp;
            // readLine strips line terminators and none are added back, so "a\nb" is returned as
            // "ab".
            while ((temp = in.readLine()) != null) {
                inputLine.append(temp);
            }
            return inputLine.toString();
        } finally {
            closeQuietly(in);
            closeQuietly(inputStream);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // Close failures are logged under this tag and swallowed.
            Log.e("PrivonorNetwork", "Unable to close the stream", e);
        }
    }
}
