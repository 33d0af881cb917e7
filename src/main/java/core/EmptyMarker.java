/*
 * Stateless marker class exposing one shared instance through INSTANCE.
 */
package core;

public final class EmptyMarker {
  public static final EmptyMarker INSTANCE = new EmptyMarker();
}
