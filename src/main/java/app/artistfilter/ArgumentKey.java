package app.artistfilter;

import app.artist3.ValueProvider;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Argument keys of the artists bottom sheet; Target holds the ArtistFilter value of the artists to
 * list.
 */
public enum ArgumentKey implements ValueProvider {
   Target("target");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String value;

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   ArgumentKey(String value) {
      this.value = value;
   }

   @Override
   public final String getValue() {
      return this.value;
   }
}
