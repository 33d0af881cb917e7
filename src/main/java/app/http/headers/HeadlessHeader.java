/*
 * Shared constant header that sends X-LZ-Headless with the string value true.
 */
package app.http.headers;

public final class HeadlessHeader extends Header {
    public static final HeadlessHeader headless = new HeadlessHeader("X-LZ-Headless", "true");

    public HeadlessHeader(String str, String str2) {
        super(str, str2);
    }
}
