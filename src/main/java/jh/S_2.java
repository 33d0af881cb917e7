/*
 * Holds one SoftReference in a volatile field, so writes are seen across threads.
 */
package jh;

import java.lang.ref.SoftReference;

public final class S_2 {
    public volatile SoftReference a;
}
