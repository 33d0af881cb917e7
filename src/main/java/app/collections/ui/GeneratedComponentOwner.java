/*
 * Empty marker type; HiltBaseActivity casts its generated component to it.
 */
package app.collections.ui;

public interface GeneratedComponentOwner {
}
