/*
 * Marker interface with no members; the sheet fragment casts its component to it.
 */
package app.rental.ui;

public interface RentalsEntryPoint {
}
