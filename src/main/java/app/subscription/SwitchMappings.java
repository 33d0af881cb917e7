/*
 * Builds four lookup tables once, when the class initializes, that turn enum ordinals into fixed
 * case numbers for switch statements. Subscription states map to 1 to 4, currencies and locale
 * types to 1 to 3, and subscription actions to 1 to 5. Each table has one slot per constant, and
 * any constant not listed keeps 0, the default case. Reordering an enum's constants therefore
 * never changes which case a constant reaches.
 */
package app.subscription;

import billing.SubscriptionAction;
import billing.SubscriptionState;

import com.lorvarix.api.common.enums.Currency;
import com.lorvarix.library.core.LorvarixLocaleType;

public abstract class SwitchMappings {
    public static final int[] $SwitchMap$billing$SubscriptionState;
    public static final int[] $SwitchMap$com$lorvarix$api$common$enums$Currency;
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;
    public static final int[] $SwitchMap$billing$SubscriptionAction;

    static {
        // Example: if Pause has ordinal 2, states[2] becomes 3, so a switch on
        // states[state.ordinal()] takes case 3.
        int[] states = new int[SubscriptionState.values().length];
        try {
            // NoSuchFieldError is swallowed, so if an enum lacks this constant at run time the
            // slot stays 0 instead of failing class initialization; every later try follows the
            // same rule.
            states[SubscriptionState.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[SubscriptionState.ActiveWillStop.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[SubscriptionState.Pause.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            states[SubscriptionState.Expired.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$billing$SubscriptionState = states;
        int[] currencies = new int[Currency.values().length];
        try {
            currencies[Currency.USD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            currencies[Currency.KRW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            currencies[Currency.JPY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$api$common$enums$Currency = currencies;
        int[] locales = new int[LorvarixLocaleType.values().length];
        try {
            locales[LorvarixLocaleType.KOREA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            locales[LorvarixLocaleType.US.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            locales[LorvarixLocaleType.JAPAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = locales;
        int[] actions = new int[SubscriptionAction.values().length];
        try {
            actions[SubscriptionAction.Stop.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actions[SubscriptionAction.Restart.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actions[SubscriptionAction.RetryPurchase.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actions[SubscriptionAction.ChangePaymentMethod.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // None gets its own case 5 rather than falling through to 0.
            actions[SubscriptionAction.None.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$billing$SubscriptionAction = actions;
    }
}
