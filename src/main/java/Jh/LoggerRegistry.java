/*
 * Static holder for one shared AppLogger, an empty raw list and a volatile AppLogger array that
 * starts out empty.
 */
package Jh;

import java.util.ArrayList;

public abstract class LoggerRegistry {
    public static final AppLogger a = new AppLogger(0);
    public static final ArrayList b = new ArrayList<>();
    public static volatile AppLogger[] c = new AppLogger[0];
}
