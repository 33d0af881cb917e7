package app.splash2;

/**
 * Abstract and empty, so it can only be subclassed.
 */
public abstract class SplashSupport {
}
