/*
 * Lookup table in which only LorvarixLocaleType.US gets case number 1; every other locale type
 * reads 0 and matches no case.
 */
package app.calendar2;

import com.lorvarix.library.core.LorvarixLocaleType;

public abstract class LocaleSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;

    static {
        int[] is = new int[LorvarixLocaleType.values().length];
        try {
            is[LorvarixLocaleType.US.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = is;
    }
}
