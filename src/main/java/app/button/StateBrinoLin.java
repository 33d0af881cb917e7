/*
 * Builds two tables once, when the class loads. They map DownloadState and ContentType2 ordinals
 * to fixed case numbers for switch statements.
 */
package app.button;

import playback.DownloadState;

public abstract class StateBrinoLin {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // DownloadState constants get 1 through 6 in the order IDLE, QUEUED, DOWNLOADING, PAUSED,
        // COMPLETED, FAILED, whatever their own ordinals are. Slots that are never set stay 0.
        int[] iArr = new int[DownloadState.values().length];
        // Each NoSuchFieldError is caught, so a constant missing at runtime leaves its slot at 0
        // rather than breaking class initialization.
        try {
            iArr[DownloadState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DownloadState.QUEUED.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[DownloadState.DOWNLOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[DownloadState.PAUSED.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[DownloadState.COMPLETED.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[DownloadState.FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        $EnumSwitchMapping$0 = iArr;

        // This order runs against the enum: COLLECTION, declared second, gets 1 and EPISODE gets
        // 2.
        int[] iArr2 = new int[ContentType2.values().length];
        try {
            iArr2[ContentType2.COLLECTION.ordinal()] = 1;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr2[ContentType2.EPISODE.ordinal()] = 2;
        } catch (NoSuchFieldError e8) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
