/*
 * Switch table indexed by DownloadStatus ordinal, giving each status a case number: PENDING 1,
 * DOWNLOADING 2, COMPLETED 3, STOPPED 4, ERROR 5.
 */
package app.download;

import app.loader.DownloadStatus;

public abstract class DownloadStateSwitchMap {
    public static final int[] $SwitchMap$app$status$DownloadStatus;

    static {
        // The array has one slot per DownloadStatus constant, so every ordinal is a valid index;
        // constants that are not listed read 0.
        int[] map = new int[DownloadStatus.values().length];
        try {
            // Each try stands alone, so a missing constant leaves only its own slot at 0.
            map[DownloadStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.DOWNLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.STOPPED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$status$DownloadStatus = map;
    }
}
