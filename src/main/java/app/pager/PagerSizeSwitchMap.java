/*
 * Table from IndicatorSize ordinals to switch case numbers: SMALL is 1, MEDIUM is 2, and any other
 * size is 0, which falls to the default case.
 */
package app.pager;

import options.IndicatorSize;

public abstract class PagerSizeSwitchMap {
    public static final int[] $SwitchMap$options$PagerSize;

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
        $SwitchMap$options$PagerSize = iArr;
    }
}
