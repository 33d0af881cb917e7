package app.splash2;

/**
 * Listener of the wide splash ad view: it reports the end of the countdown and the creative's
 * background colour.
 */
public abstract class SplashSupport {
    public abstract void onReachDuration();

    public abstract void onBackgroundColorReady(int color);
}
