/*
 * Every method is empty, and logIsLoggable always returns -1, so calls here have no other effect.
 */
package pool;

public abstract class PoolLog {
    public static void logClear() {
    }

    public static void logInt(String str, int i) {
    }

    public static void logPair(String str, Object obj, Object obj2) {
    }

    public static void logTriple(String str, Object obj, Object obj2, Object obj3) {
    }

    public static void logDebug(String str) {
    }

    public static int logIsLoggable(String str) {
        return -1;
    }
}
