package app.base;

/**
 * A screen that its presenter attaches and reports to; the presenter casts it back to the screen.
 */
public interface ModelObserver {
}
