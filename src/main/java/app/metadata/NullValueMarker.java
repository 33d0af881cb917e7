/*
 * Stateless singleton with no fields besides its one shared INSTANCE.
 */
package app.metadata;

public final class NullValueMarker extends Y4.B_2 {
    public static final NullValueMarker INSTANCE = new NullValueMarker();
}
