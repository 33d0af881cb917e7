package app.main2;

import com.lorvarix.library.core.LorvarixLocaleType;

/**
 * Lookup table indexed by LorvarixLocaleType ordinal: KOREA maps to 1 and every other locale stays
 * 0.
 */
public abstract class LocaleSwitchMap {

    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;
    static {
        int[] mapping = new int[LorvarixLocaleType.values().length];
        try {
            mapping[LorvarixLocaleType.KOREA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = mapping;
    }
}
