/*
 * A positive pixel size, compared and hashed by its pixel count.
 */
package app.ui.dimension;

public final class PixelDimension extends Dimension {
   public final int pixels;

   public PixelDimension(int px) {
      this.pixels = px;
      // Zero or negative input, such as 0 or -5, throws, so no instance holds a non-positive size.
      if (px <= 0) {
         throw new IllegalArgumentException("px must be > 0.");
      }
   }

   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof PixelDimension && this.pixels == ((PixelDimension)other).pixels) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final int hashCode() {
      return this.pixels;
   }

   public final String toString() {
      // Prints only the number, for example "48".
      return String.valueOf(this.pixels);
   }
}
