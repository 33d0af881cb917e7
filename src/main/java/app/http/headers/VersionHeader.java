/*
 * Shared constant header that sends the app version string under X-LZ-Version.
 */
package app.http.headers;

public final class VersionHeader extends Header {
    public static final VersionHeader version = new VersionHeader("X-LZ-Version", "2026.9.0p");

    public VersionHeader(String str, String str2) {
        super(str, str2);
    }
}
