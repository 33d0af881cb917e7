/*
 * Builds one ordinal-indexed table mapping DownloadSortOrder.OLDEST_FIRST to 1 and NEWEST_FIRST to
 * 2. It matches the sort-order table in DownloadStateMappings, and any other constant keeps 0.
 */
package offline.episodelist;

import app.download.model.DownloadSortOrder;

// Ordinal lookup table used by switch statements over the sort order.
public abstract class SortOrderMappings {
    public static final int[] $SwitchMap$app$download$model$DownloadSortOrder;

    static {
        int[] sortOrderMap = new int[DownloadSortOrder.values().length];
        // Each constant has its own guard, so a field missing at runtime leaves its slot at 0 and
        // does not abort class initialization.
        try {
            sortOrderMap[DownloadSortOrder.OLDEST_FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortOrderMap[DownloadSortOrder.NEWEST_FIRST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$download$model$DownloadSortOrder = sortOrderMap;
    }
}
