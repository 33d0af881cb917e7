package app.splash;

/**
 * Entry point of the fragment component for SplashFragment. SplashFragment has no injected
 * members, so attaching only checks that the fragment's component is one that serves it.
 */
public interface SplashFragmentInjector {
}
