/*
 * Five load states whose declaration order sets the ordinals that LoadStatusMapping turns into 1
 * to 5.
 */
package app.comment;

import kotlin.enums.EnumEntries;

public enum LoadStatus {
  Refreshing,
  Initializing,
  Initialized,
  Empty,
  Error;

  private static final EnumEntries $ENTRIES;

  static {
    LoadStatus[] enumConstants = values();
    $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(enumConstants);
  }

  LoadStatus() {
  }
}
