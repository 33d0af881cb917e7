/*
 * Holds a table from LorvarixLocaleType ordinal to switch case number: US is 1, KOREA 2, JAPAN 3,
 * and any other constant 0. Each entry sits in its own try, so a constant missing at run time
 * leaves only its slot at 0.
 */
package app.analytics3;

import com.lorvarix.library.core.LorvarixLocaleType;

public abstract class LocaleSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;

    static {
        int[] iArr = new int[LorvarixLocaleType.values().length];
        try {
            iArr[LorvarixLocaleType.US.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LorvarixLocaleType.KOREA.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[LorvarixLocaleType.JAPAN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = iArr;
    }
}
