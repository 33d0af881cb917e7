/*
 * Two scaling modes, FILL and FIT, also held as Kotlin EnumEntries.
 */
package app.ui.dimension;

public enum ContentScale2 {
   FILL,
   FIT;

   private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
