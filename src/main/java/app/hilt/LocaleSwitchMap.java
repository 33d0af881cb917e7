package app.hilt;

import com.lorvarix.library.core.LorvarixLocaleType;

/**
 * Switch table for LorvarixLocaleType ordinals: JAPAN maps to 1, and the rest stay 0.
 */
public abstract class LocaleSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;

    static {
        int[] map = new int[LorvarixLocaleType.values().length];
        try {
            map[LorvarixLocaleType.JAPAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = map;
    }
}
