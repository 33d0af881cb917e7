/*
 * Defines the two artist tabs, Publishers then Labels. Each tab holds a layout resource id, a
 * title resource id and a TabFragmentCreator callback, all read through getters.
 */
package app.artists;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import ui.TabFragmentCreator;

public enum ArtistTab {
   Publishers(
      2131558951,
      2132018751,
      new TabFragmentCreator(8)
   ),
   Labels(
      2131558729,
      2132018023,
      new TabFragmentCreator(9)
   );

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   /**
    * Typed as Function0, so callers invoke the callback without depending on TabFragmentCreator.
    */
   private final Function0 creator;
   private final int layoutId;
   private final int title;

   ArtistTab(int layoutId, int title, Function0 creator) {
      this.layoutId = layoutId;
      this.title = title;
      this.creator = creator;
   }

   public final Function0 getCreator() {
      return this.creator;
   }

   public final int getLayoutId() {
      return this.layoutId;
   }

   public final int getTitle() {
      return this.title;
   }
}
