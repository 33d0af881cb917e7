/*
 * Builds lookup tables that turn CollectionsPreference.Filter and Order constants into small case
 * numbers for switch statements, indexed by each constant's ordinal. Both arrays are filled once,
 * in the static initializer when the class loads, and are not changed afterwards.
 */
package app.collections.ui;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;

public abstract class CollectionsPreferenceOrdinals {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Filter;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Order;

    static {
        // The array is sized by the enum's current constant count, so any constant not listed
        // below keeps 0, which matches no case label.
        int[] filterOrdinals = new int[CollectionsPreference.Filter.values().length];
        // A NoSuchFieldError from a constant missing at run time is swallowed so that class
        // loading still succeeds, and that slot stays 0.
        try {
            filterOrdinals[CollectionsPreference.Filter.Comics.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            filterOrdinals[CollectionsPreference.Filter.Novels.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            filterOrdinals[CollectionsPreference.Filter.Invisibles.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Filter = filterOrdinals;
        int[] orderOrdinals = new int[CollectionsPreference.Order.values().length];
        try {
            orderOrdinals[CollectionsPreference.Order.History.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orderOrdinals[CollectionsPreference.Order.Updates.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            orderOrdinals[CollectionsPreference.Order.Title.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            orderOrdinals[CollectionsPreference.Order.Purchased.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Order = orderOrdinals;
    }
}
