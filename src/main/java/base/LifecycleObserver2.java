package base;

/**
 * A screen that shows and hides a loading indicator while its view model works.
 */
public interface LifecycleObserver2 {

    void showLoading();

    void hideLoading();
}
