/*
 * Holds the IndicatorSize ordinal-to-case table, with SMALL 1, MEDIUM 2 and any other constant 0.
 * It matches the first table in ButtonStyleSwitchMap.
 */
package app.ui.badge;

import options.IndicatorSize;

public abstract class SizeSwitchMap {
    public static final int[] $SwitchMap$options$IndicatorSize;

    static {
        int[] iArr = new int[IndicatorSize.values().length];
        try {
            iArr[IndicatorSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IndicatorSize.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$options$IndicatorSize = iArr;
    }
}
