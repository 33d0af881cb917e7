/*
 * Declares an empty interface with no members.
 */
package app.coin.ui;

public abstract interface GeneratedComponentMarker {
}
