/*
 * A single shared Dimension with no size; toString gives a fixed label.
 */
package app.ui.dimension;

public final class UndefinedDimension extends Dimension {
   public static final UndefinedDimension INSTANCE = new UndefinedDimension();

   public final String toString() {
      return "Dimension.Undefined";
   }
}
