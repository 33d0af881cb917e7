/*
 * Declares no members, so it can serve only as a marker type.
 */
package app.callback2;

public interface WebBrowserListener {
}
