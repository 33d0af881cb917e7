/*
 * Static lookup tables for switch statements over three enums, each indexed by a constant's
 * ordinal. Filter maps All to 1 and Completed to 2, Order maps Popular to 1 and New to 2, and
 * LoadStatus maps Refreshing, Initializing, Initialized, Empty and Error to 1 through 5.
 */
package app.tags2;

import app.comment.LoadStatus;

import com.lorvarix.library.data.core.tag.TagDetailPreference;

public abstract class StateFilterOrderMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$tag$TagDetailPreference$Filter;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$tag$TagDetailPreference$Order;
    /**
     * Despite its name, this table is filled from LoadStatus ordinals below.
     */
    public static final int[] $SwitchMap$app$state$LoadState;

    static {
        // Any ordinal left unset stays 0, a value no entry here uses.
        int[] iArr = new int[TagDetailPreference.Filter.values().length];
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
        // The table is sized from LoadStatus.values(), and any constant without an assignment
        // below keeps 0.
        int[] iArr3 = new int[LoadStatus.values().length];
        // A constant absent at run time throws NoSuchFieldError, which is caught so the remaining
        // entries are still filled.
        try {
            iArr3[LoadStatus.Refreshing.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr3[LoadStatus.Initializing.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr3[LoadStatus.Initialized.ordinal()] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr3[LoadStatus.Empty.ordinal()] = 4;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr3[LoadStatus.Error.ordinal()] = 5;
        } catch (NoSuchFieldError unused9) {
        }
        $SwitchMap$app$state$LoadState = iArr3;
    }
}
