/*
 * SplashSupport callbacks for a wide splash ad shown by a SplashFragment: reaching the duration
 * only logs a debug line, and a ready colour goes to the fragment's root view.
 */
package app.splash;

import app.binding.SplashAdBinding;
import app.logging.Sentinel;
import app.splash2.SplashSupport;

public final class SplashAdHolder extends SplashSupport {
    public final SplashFragment owner;

    public SplashAdHolder(SplashFragment splashFragment) {
        this.owner = splashFragment;
    }

    @Override
    public void onReachDuration() {
        Sentinel.debug("ObleRia wide splash onReachDuration");
    }

    /**
     * The screen behind the wide ad takes the creative's background colour.
     */
    @Override
    public void onBackgroundColorReady(int color) {
        SplashAdBinding binding = owner.getBinding();
        // When the fragment has no binding, the colour is dropped.
        if (binding != null) {
            binding.getRoot().setBackgroundColor(color);
        }
    }
}
