package Jh;

import java.util.ArrayList;

public abstract class b {
    public static final a_2 a = new a_2(0);
    public static final ArrayList b = new ArrayList<>();
    /**
     * Starts empty; volatile, so a replaced array is visible to all threads.
     */
    public static volatile a_2[] c = new a_2[0];
}
