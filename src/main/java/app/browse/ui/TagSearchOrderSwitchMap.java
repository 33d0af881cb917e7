/*
 * Builds a table once, at class load, that maps each TagSearchPreference.Order ordinal to a fixed
 * case number: Accuracy 1, Popular 2, New 3, and 0 for any other constant.
 */
package app.browse.ui;

import com.lorvarix.library.data.core.tag.search.TagSearchPreference;

public abstract class TagSearchOrderSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$tag$search$TagSearchPreference$Order;

    static {
        int[] is = new int[TagSearchPreference.Order.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught here, so its
        // slot stays 0 and the class still loads.
        try {
            is[TagSearchPreference.Order.Accuracy.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TagSearchPreference.Order.Popular.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TagSearchPreference.Order.New.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$tag$search$TagSearchPreference$Order = is;
    }
}
