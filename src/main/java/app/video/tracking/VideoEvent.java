/*
 * Enum of six constants, ordinals 0 (Started) through 5 (CtaClicked).
 */
package app.video.tracking;

public enum VideoEvent {
    Started,
    AutoStarted,
    Reached50Percent,
    Reached100Percent,
    Paused,
    CtaClicked
}
