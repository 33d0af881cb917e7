/*
 * Wraps one splash action in a final field set at construction.
 */
package app.splash2;

public final class SplashActionHolder {
    public final SplashAction action;

    public SplashActionHolder(SplashAction action) {
        this.action = action;
    }
}
