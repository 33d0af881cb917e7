/*
 * Builds two ordinal lookup tables in one static block: $SwitchMap$Jb$g maps DownloadState
 * constants to 1–5 and $SwitchMap$bb$b maps DownloadStatus constants to 1–4. Each entry is set in
 * its own try, so a constant missing at run time leaves its slot 0 without stopping the rest.
 */
package app.download6;

import app.loader.DownloadStatus;

import playback.DownloadState;

public abstract class DownloadStateSwitchMap {
    public static final int[] $SwitchMap$Jb$g;
    public static final int[] $SwitchMap$bb$b;

    static {
        // Unlisted states keep 0, which matches no case number.
        int[] states = new int[DownloadState.values().length];
        try {
            states[DownloadState.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[DownloadState.DOWNLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[DownloadState.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            states[DownloadState.STOPPED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            states[DownloadState.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$Jb$g = states;
        // Numbering restarts at 1 here: for example, the PAUSED slot holds 3, while STOPPED in the
        // first table holds 4.
        int[] statuses = new int[DownloadStatus.values().length];
        try {
            statuses[DownloadStatus.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[DownloadStatus.DOWNLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[DownloadStatus.PAUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[DownloadStatus.QUEUED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$bb$b = statuses;
    }
}
