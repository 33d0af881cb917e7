/*
 * Maps each SortType ordinal to a case number from 1 to 3 for switch statements; slots for any
 * other constant stay 0.
 */
package comment.screen.popup;

import app.comment2.SortType;

public abstract class SortOrderMapping {
   public static final int[] $SwitchMap$commentmodel$CommentSortType;

   static {
      int[] mapping = new int[SortType.values().length];
      // If a constant is absent at run time, NoSuchFieldError is thrown; catching it leaves that
      // slot at 0 rather than failing static setup.
      try {
         mapping[SortType.POPULAR.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[SortType.RECENT.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[SortType.EPISODE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$commentmodel$CommentSortType = mapping;
   }
}
