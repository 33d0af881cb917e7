/*
 * Holds a single static object for use as a shared synchronization monitor.
 */
package util;

public abstract class Locks {
    public static final Object LOCK = new Object();
}
