/*
 * Shared constant header that sends a fixed platform code under X-LZ-Platform.
 */
package app.http.headers;

public final class PlatformHeader extends Header {
    public static final PlatformHeader platform = new PlatformHeader("X-LZ-Platform", "KP");

    public PlatformHeader(String str, String str2) {
        super(str, str2);
    }
}
