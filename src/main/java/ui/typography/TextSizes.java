/*
 * Font sizes of 10, 12, 13, 14, 16, 17, 18 and 20 sp, each stored as the packed long that
 * TextUnitKt.getSp returns, for use as Compose TextUnit values.
 */
package ui.typography;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class TextSizes {
    public static final long fontSize10 = TextUnitKt.getSp(10);
    public static final long fontSize12 = TextUnitKt.getSp(12);
    public static final long fontSize13 = TextUnitKt.getSp(13);
    public static final long fontSize14 = TextUnitKt.getSp(14);

    static {
        // Computes 15 sp and discards the result, so no field holds it. Static fields and this
        // block run in textual order, so it runs after fontSize14 and before fontSize16.
        TextUnitKt.getSp(15);
    }

    public static final long fontSize16 = TextUnitKt.getSp(16);
    public static final long fontSize17 = TextUnitKt.getSp(17);
    public static final long fontSize18 = TextUnitKt.getSp(18);
    public static final long fontSize20 = TextUnitKt.getSp(20);
}
