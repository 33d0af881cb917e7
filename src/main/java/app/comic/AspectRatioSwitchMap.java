/*
 * Sets up a switch table indexed by AspectRatio ordinal: R1x1 gets 1, R3x2 gets 2, and every other
 * constant stays 0.
 */
package app.comic;

import app.home.list.AspectRatio;

public abstract class AspectRatioSwitchMap {
    public static final int[] $SwitchMap$app$ratio$AspectRatio;

    static {
        int[] map = new int[AspectRatio.values().length];
        try {
            // If the constant is missing at run time, NoSuchFieldError is swallowed and its slot
            // keeps 0.
            map[AspectRatio.R1x1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AspectRatio.R3x2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ratio$AspectRatio = map;
    }
}
