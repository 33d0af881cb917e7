package comment.screen.popup;

import commentmodel.CommentSortType;

public abstract class SortOrderMapping {
   public static final int[] $SwitchMap$commentmodel$CommentSortType;

   static {
      // Maps each ordinal to a 1-based case number; unmapped constants stay 0. Each try tolerates
      // a constant missing at runtime.
      int[] mapping = new int[CommentSortType.values().length];
      try {
         mapping[CommentSortType.POPULAR.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[CommentSortType.RECENT.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[CommentSortType.EPISODE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$commentmodel$CommentSortType = mapping;
   }
}
