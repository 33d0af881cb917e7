/*
 * Three levels, WARNING, ERROR and HIDDEN, also held as EnumEntries.
 */
package app.ui.severity;

public enum Severity {
   WARNING,
   ERROR,
   HIDDEN;

   private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
