/*
 * Builds an int table once, at class load, indexed by LicenseType ordinal: ORIGINAL gives 1,
 * PRE_RELEASE 2 and FREE 3, and any other ordinal stays 0.
 */
package app.ui.card;

import app.license.LicenseType;

// Maps license types to the case indices used by switch statements.
public abstract class LicenseTypeSwitchMap {
    public static final int[] $SwitchMap$app$license$LicenseType;

    static {
        int[] is = new int[LicenseType.values().length];
        // Each catch lets the table finish even if that constant is absent from the loaded enum,
        // leaving its slot 0.
        try {
            is[LicenseType.ORIGINAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseType.PRE_RELEASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseType.FREE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$license$LicenseType = is;
    }
}
