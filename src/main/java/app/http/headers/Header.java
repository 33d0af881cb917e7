/*
 * Base name and value pair for outgoing HTTP headers, plus a fixed set of header names grouped as
 * sensitive.
 */
package app.http.headers;

import java.util.Set;

public abstract class Header {
    public static final Set sensitiveHeaderNames = kotlin.collections.SetsKt.setOf(new String[]{"Authorization", "X-LZ-UID", "X-LZ-Device"});
    public final String name;
    public final String value;

    public Header(String str, String str2) {
        this.name = str;
        this.value = str2;
    }
}
