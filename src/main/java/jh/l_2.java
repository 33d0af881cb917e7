package jh;

public abstract class l_2 {
    // Whether java.lang.ClassValue can be loaded on this runtime.
    public static final boolean a;

    static {
        boolean available = false;
        // Catching Throwable means a missing class or link error leaves false.
        try {
            Class.forName("java.lang.ClassValue");
            available = true;
        } catch (Throwable th) {
        }
        a = available;
    }
}
