/*
 * Shared header declaring JSON request bodies by setting Content-Type to application/json.
 */
package app.http.headers;

public final class ContentTypeHeader extends Header {
    public static final ContentTypeHeader contentType = new ContentTypeHeader("Content-Type", "application/json");

    public ContentTypeHeader(String str, String str2) {
        super(str, str2);
    }
}
