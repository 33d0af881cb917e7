/*
 * Three scale modes, EXACT, INEXACT and AUTOMATIC, also held as EnumEntries.
 */
package app.ui.dimension;

public enum ScaleMode {
   EXACT,
   INEXACT,
   AUTOMATIC;

   private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
