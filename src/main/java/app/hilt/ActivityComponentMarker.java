/*
 * Marker interface with no members.
 */
package app.hilt;

public interface ActivityComponentMarker {
}
