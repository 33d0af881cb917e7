/*
 * Builds two int tables, indexed by enum ordinal, that turn a DownloadState or PlayState into a
 * small case number for switch statements. Each table is sized to values().length, so every
 * ordinal is a valid index. Entries are set one at a time; if a constant is missing at runtime,
 * the NoSuchFieldError is swallowed, that entry stays 0, and it matches no case.
 */
package episodelist.components;

import playback.DownloadState;

/** Ordinal lookup tables for switches on {@link DownloadState} and {@link PlayState}. */
public abstract class DownloadStatusMappings {
    public static final int[] $SwitchMap$playback$DownloadState;
    public static final int[] $SwitchMap$episodelist$components$PlayState;

    static {
        int[] stateOrdinals = new int[DownloadState.values().length];
        try {
            // COMPLETED maps to 1 and so on down to IDLE at 6; for example, PAUSED reads back 4.
            stateOrdinals[DownloadState.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[DownloadState.DOWNLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[DownloadState.QUEUED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[DownloadState.PAUSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[DownloadState.FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[DownloadState.IDLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$playback$DownloadState = stateOrdinals;
        // PlayState uses its own table: STOP gives 1 and PLAY gives 2.
        int[] playOrdinals = new int[PlayState.values().length];
        try {
            playOrdinals[PlayState.STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            playOrdinals[PlayState.PLAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$episodelist$components$PlayState = playOrdinals;
    }
}
