/*
 * Single-method callback for asking an implementer to refresh.
 */
package app.library;

public interface RefreshListener {
    void refresh();
}
