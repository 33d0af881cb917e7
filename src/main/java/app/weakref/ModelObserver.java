package app.weakref;

/**
 * A screen that a controller attaches; the controller's coroutines cast it back to the screen.
 */
public interface ModelObserver {
}
