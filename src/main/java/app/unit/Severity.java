/*
 * Three severity levels, kept privately as EnumEntries built from values().
 */
package app.unit;


import kotlin.enums.EnumEntries;

public enum Severity {
  WARNING,
  ERROR,
  HIDDEN;

  private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

  private Severity() {
  }
}
