/*
 * Holds a single mutable int count that starts at 0.
 */
package app.lottie;

public final class FrameCounter {

    public int count;

    public FrameCounter() {
    }
}
