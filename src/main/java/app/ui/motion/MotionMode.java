/*
 * An enum with two constants, STANDARD_MOTION and REDUCED_MOTION.
 */
package app.ui.motion;

public enum MotionMode {
    STANDARD_MOTION,
    REDUCED_MOTION
}
