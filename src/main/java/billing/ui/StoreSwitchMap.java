/*
 * Builds three ordinal tables at class load. USER_CANCELED is the only BillingErrorType case,
 * GooglePlay is the only Store case, and four PaymentLoadState constants are numbered 1 to 4.
 */
package billing.ui;

import app.billing.BillingErrorType;
import app.payment.PaymentLoadState;

import com.lorvarix.library.data.core.store.Store;

// Ordinal lookup tables used by switch statements over BillingErrorType, Store and PaymentLoadState.
public abstract class StoreSwitchMap {
    public static final int[] $SwitchMap$app$billing$BillingErrorType;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$store$Store;
    public static final int[] $SwitchMap$app$payment$PaymentLoadState;

    static {
        int[] is = new int[BillingErrorType.values().length];
        try {
            // Every other error type keeps 0, so a switch can only tell a user cancel apart from
            // the rest.
            is[BillingErrorType.USER_CANCELED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$billing$BillingErrorType = is;
        int[] is1 = new int[Store.values().length];
        try {
            is1[Store.GooglePlay.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$store$Store = is1;
        // Refreshing, Initializing, Initialized and Error get 1 to 4; any other PaymentLoadState
        // constant stays 0 and takes the default branch.
        int[] is2 = new int[PaymentLoadState.values().length];
        try {
            is2[PaymentLoadState.Refreshing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[PaymentLoadState.Initializing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[PaymentLoadState.Initialized.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is2[PaymentLoadState.Error.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$payment$PaymentLoadState = is2;
    }
}
