package base;

/**
 * A screen that a view model attaches and reports to; the view models cast it back to the screen
 * they serve.
 */
public interface ModelObserver {
}
