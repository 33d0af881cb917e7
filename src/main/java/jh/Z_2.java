/*
 * Holds one raw ConcurrentHashMap, created with the object and never replaced.
 */
package jh;

import java.util.concurrent.ConcurrentHashMap;

public final class Z_2 {
    public final ConcurrentHashMap a = new ConcurrentHashMap();
}
