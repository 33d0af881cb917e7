/*
 * Value object that pairs a text resource id with a color resource id for one purchase description
 * line; equality, hashing and text are all derived from both ids.
 */
package app.episodes2;

public final class PurchaseDescriptionItem {
   public final int textColorRes;
   public final int textRes;

   public PurchaseDescriptionItem(int textRes, int textColorRes) {
      this.textRes = textRes;
      this.textColorRes = textColorRes;
   }

   public PurchaseDescriptionItem(int textRes) {
      // The single-argument form uses a fixed default color resource id.
      this(textRes, 2131101000);
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once; null or any other type is unequal; otherwise both ids
      // must match.
      if (this != other) {
         if (other instanceof PurchaseDescriptionItem) {
            PurchaseDescriptionItem item = (PurchaseDescriptionItem)other;
            if (this.textRes != item.textRes || this.textColorRes != item.textColorRes) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the ids as textRes times 31 plus textColorRes, so textRes 1 and textColorRes 2
      // give 33.
      return Integer.hashCode(this.textRes) * 31 + Integer.hashCode(this.textColorRes);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder().append("PurchaseDescriptionItem(textRes=").append(this.textRes);
      return builder.append(", textColorRes=").append(this.textColorRes).append(')').toString();
   }
}
