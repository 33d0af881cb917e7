/*
 * Static tables that turn the ordinal of a TagDetailPreference Filter or Order constant into a
 * small case number for switch statements. All and Popular map to 1, and Completed and New map to
 * 2.
 */
package app.tags2;

import com.lorvarix.library.data.core.tag.TagDetailPreference;

public abstract class FilterOrderMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$tag$TagDetailPreference$Filter;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$tag$TagDetailPreference$Order;

    static {
        // Sized to the enum so every ordinal has a slot, and any constant not set below keeps 0.
        int[] iArr = new int[TagDetailPreference.Filter.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is swallowed, and its slot
        // stays 0.
        try {
            iArr[TagDetailPreference.Filter.All.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TagDetailPreference.Filter.Completed.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$lorvarix$library$data$core$tag$TagDetailPreference$Filter = iArr;
        int[] iArr2 = new int[TagDetailPreference.Order.values().length];
        try {
            iArr2[TagDetailPreference.Order.Popular.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[TagDetailPreference.Order.New.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$lorvarix$library$data$core$tag$TagDetailPreference$Order = iArr2;
    }
}
