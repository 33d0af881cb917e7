/*
 * Stateless singleton: the class holds only its one shared INSTANCE.
 */
package app.metadata;

public final class EmptyValueMarker extends Y4.B_2 {
    public static final EmptyValueMarker INSTANCE = new EmptyValueMarker();
}
