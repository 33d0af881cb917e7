/*
 * Holds a fixed default com.fyber.a_2 value and a mutable static slot for another.
 */
package app.coroutine3;

public abstract class SharedConstants {
    public static final com.fyber.a_2 DEFAULT_INSTANCE = new com.fyber.a_2(null, 5, null, null);
    public static com.fyber.a_2 instance;
}
