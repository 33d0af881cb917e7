/*
 * Builds two tables at class load that map SubscriptionsPreference enum ordinals to fixed case
 * numbers, one for Filter and one for Order.
 */
package app.ui.subscriptions;

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;

public abstract class SubscriptionsBrinoLin {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$subscriptions$SubscriptionsPreference$Filter;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$subscriptions$SubscriptionsPreference$Order;

    static {
        int[] is = new int[SubscriptionsPreference.Filter.values().length];
        // Filter maps All to 1 and Free to 2. Any other constant, or one missing at run time whose
        // NoSuchFieldError is caught, keeps 0.
        try {
            is[SubscriptionsPreference.Filter.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SubscriptionsPreference.Filter.Free.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$subscriptions$SubscriptionsPreference$Filter = is;
        // Order maps Subscribed to 1, Updates to 2 and Title to 3. The array is sized by
        // Order.values(), so it has one slot per constant.
        int[] is1 = new int[SubscriptionsPreference.Order.values().length];
        try {
            is1[SubscriptionsPreference.Order.Subscribed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[SubscriptionsPreference.Order.Updates.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[SubscriptionsPreference.Order.Title.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$subscriptions$SubscriptionsPreference$Order = is1;
    }
}
