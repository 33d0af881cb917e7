/*
 * Holds three ordinal-to-case tables used by switches. The first is IndicatorSize, with SMALL 1
 * and MEDIUM 2. IndicatorType is stored in the ButtonStyle field, with BASIC 1 and VIEW_ALL 2.
 * PauseEnable is stored in the ButtonState field, with ENABLE 1 and DISABLE 2. Constants not
 * listed stay 0, and each assignment has its own try, so a constant missing at run time only
 * leaves its slot at 0.
 */
package app.ui.badge;

import options.PauseEnable;
import options.IndicatorType;
import options.IndicatorSize;

public abstract class ButtonStyleSwitchMap {
    public static final int[] $SwitchMap$options$IndicatorSize;
    public static final int[] $SwitchMap$options$ButtonStyle;
    public static final int[] $SwitchMap$options$ButtonState;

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
        int[] iArr2 = new int[IndicatorType.values().length];
        try {
            iArr2[IndicatorType.BASIC.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[IndicatorType.VIEW_ALL.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$options$ButtonStyle = iArr2;
        int[] iArr3 = new int[PauseEnable.values().length];
        try {
            iArr3[PauseEnable.ENABLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr3[PauseEnable.DISABLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$options$ButtonState = iArr3;
    }
}
