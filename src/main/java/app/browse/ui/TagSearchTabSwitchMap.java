/*
 * Fills a table once, at class load, that is indexed by TagSearchTab ordinal and gives Normal the
 * case number 1 and Bl the number 2.
 */
package app.browse.ui;

import com.lorvarix.library.data.core.tag.search.TagSearchTab;

public abstract class TagSearchTabSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$tag$search$TagSearchTab;

    static {
        int[] is = new int[TagSearchTab.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is caught, so its slot
        // stays 0 like that of any other constant.
        try {
            is[TagSearchTab.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TagSearchTab.Bl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$tag$search$TagSearchTab = is;
    }
}
