/*
 * Three lazy modes; reordering them changes the ordinals that LazyModeSwitchMap indexes.
 */
package app.unit;


import kotlin.enums.EnumEntries;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

  private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

  private LazyMode() {
  }
}
