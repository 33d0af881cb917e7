package app.pager;

import options.PagerSize;

/**
 * Maps each PagerSize ordinal to a case number for switch statements.
 */
public abstract class PagerSizeSwitchMap {
    public static final int[] $SwitchMap$options$PagerSize;

    static {
        int[] iArr = new int[PagerSize.values().length];
        try {
            // SMALL maps to case 1 and MEDIUM to case 2. Other sizes read 0 and take the default
            // branch.
            iArr[PagerSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PagerSize.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$options$PagerSize = iArr;
    }
}
