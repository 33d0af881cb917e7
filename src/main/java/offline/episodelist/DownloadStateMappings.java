/*
 * Builds two int arrays indexed by enum ordinal. They map DownloadState and DownloadSortOrder
 * constants to case numbers starting at 1, and every constant not listed keeps the default 0.
 */
package offline.episodelist;

import app.download.model.DownloadSortOrder;
import playback.DownloadState;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class DownloadStateMappings {
    public static final int[] $SwitchMap$playback$DownloadState;
    public static final int[] $SwitchMap$app$download$model$DownloadSortOrder;

    static {
        // Sized from values() so every ordinal is a valid index; states not assigned below, such
        // as IDLE, read as 0.
        int[] stateMap = new int[DownloadState.values().length];
        // Each assignment has its own try, so a constant missing at runtime only leaves its slot
        // at 0 and does not abort class initialization.
        try {
            stateMap[DownloadState.QUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[DownloadState.DOWNLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[DownloadState.PAUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[DownloadState.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$playback$DownloadState = stateMap;
        // The sort-order table is built the same way, with OLDEST_FIRST as 1 and NEWEST_FIRST as
        // 2.
        int[] sortOrderMap = new int[DownloadSortOrder.values().length];
        try {
            sortOrderMap[DownloadSortOrder.OLDEST_FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortOrderMap[DownloadSortOrder.NEWEST_FIRST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$download$model$DownloadSortOrder = sortOrderMap;
    }
}
