/*
 * Builds two lookup tables once, when the class loads. They turn ButtonSize and ButtonStyle
 * ordinals into fixed case numbers for switch statements elsewhere.
 */
package app.button;

public abstract class ButtonSizeStyleMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The table is indexed by ordinal, so XS (ordinal 3) stores 1 and LG (ordinal 0) stores 4.
        // Any slot that is never set stays 0.
        int[] iArr = new int[ButtonSize.values().length];
        // A NoSuchFieldError from a constant missing at runtime is caught, which leaves that slot
        // at 0 instead of failing class initialization.
        try {
            iArr[ButtonSize.XS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ButtonSize.SM.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[ButtonSize.MD.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[ButtonSize.LG.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $EnumSwitchMapping$0 = iArr;

        // FILLED gets case 1 and OUTLINED gets case 2.
        int[] iArr2 = new int[ButtonStyle.values().length];
        try {
            iArr2[ButtonStyle.FILLED.ordinal()] = 1;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr2[ButtonStyle.OUTLINED.ordinal()] = 2;
        } catch (NoSuchFieldError e6) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
