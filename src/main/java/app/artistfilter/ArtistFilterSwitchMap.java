/*
 * Builds a lookup from each ArtistFilter ordinal to case numbers 1, 2 and 3 in declaration order.
 * A constant missing at run time leaves its slot at 0.
 */
package app.artistfilter;

public abstract class ArtistFilterSwitchMap {
   public static final int[] $SwitchMap$artistfilter$ArtistFilter;

   static {
      int[] map = new int[ArtistFilter.values().length];
      try {
         map[ArtistFilter.NotPublishersAndLabels.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[ArtistFilter.Publishers.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[ArtistFilter.Labels.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$artistfilter$ArtistFilter = map;
   }
}
