/*
 * Enum with two constants, user and completed, at ordinals 0 and 1.
 */
package app.video.tracking;

public enum PlaybackEndReason {
    user,
    completed
}
