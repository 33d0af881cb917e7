package app.base;

/**
 * Marks the component of ListFragment; its base class checks the component against it on attach.
 * ListFragment takes nothing from the component itself.
 */
public interface Holder {
}
