/*
 * Maps splash type ordinals to switch case numbers: wide image 1, wide video 2, plain splash 3,
 * any other type 0.
 */
package app.splash2;

import app.ads.splash.SplashType;

public abstract class SplashTypeMap {
    public static final int[] $SwitchMap$adtypes$SplashType;

    static {
        int[] map = new int[SplashType.values().length];
        // A constant absent at runtime keeps slot 0.
        try {
            map[SplashType.SPLASH_WIDE_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[SplashType.SPLASH_WIDE_VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[SplashType.SPLASH.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$adtypes$SplashType = map;
    }
}
