/*
 * Marker interface with no members.
 */
package app.recent;

public interface PageHostMarker {
}
