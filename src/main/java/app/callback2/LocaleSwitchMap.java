/*
 * Maps each LorvarixLocaleType ordinal to a small case number for switch statements. KOREA gets 1,
 * and every other constant keeps the array default of 0.
 */
package app.callback2;

import com.lorvarix.library.core.LorvarixLocaleType;

public abstract class LocaleSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;

    static {
        int[] ordinals = new int[LorvarixLocaleType.values().length];
        try {
            ordinals[LorvarixLocaleType.KOREA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave it unmapped
        }
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = ordinals;
    }
}
