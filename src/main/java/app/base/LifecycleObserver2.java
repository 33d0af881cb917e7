package app.base;

/**
 * A screen that shows and hides its progress indicator while its presenter works.
 */
public interface LifecycleObserver2 {

    void showProgress();

    void hideProgress();
}
