/*
 * Builds once, at class load, a table from DownloadEvent ordinals to case numbers 1 through 4 for
 * switching on events.
 */
package download2;

import app.notification.DownloadEvent;

abstract public class DownloadEventMap {

    // Maps each DownloadEvent ordinal to its switch case number (0 when absent)
    public static final int[] SWITCH_MAP;

    static {
        int[] map = new int[DownloadEvent.values().length];
        // Each entry has its own try so a constant missing at run time leaves its slot at 0
        // instead of failing class loading.
        try {
            map[DownloadEvent.DOWNLOAD_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadEvent.DOWNLOAD_COMPLETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadEvent.DOWNLOAD_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadEvent.STORAGE_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = map;
    }
}
