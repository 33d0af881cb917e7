package app.splash;

/**
 * Entry point of the activity component for SplashActivity. SplashActivity has no injected members, so
 * injecting only checks that the activity's component is one that serves it.
 */
public interface SplashComponent {
}
