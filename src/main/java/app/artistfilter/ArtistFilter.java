/*
 * Lists three artist filter choices, each carrying the lowercase string returned by getValue.
 * getEntries exposes the constants as Kotlin EnumEntries in declaration order.
 */
package app.artistfilter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ArtistFilter {
   NotPublishersAndLabels("not_publishers_and_labels"),
   Publishers("publishers"),
   Labels("labels");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String value;

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   ArtistFilter(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
