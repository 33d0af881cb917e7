package app.unit;

import app.collections3.CommonExtensionsKt;

import kotlin.enums.EnumEntries;

/**
 * Declaration order fixes ordinals; reordering changes ordinal-based lookups.
 */
public enum Severity {
  WARNING,
  ERROR,
  HIDDEN;

  private static final EnumEntries $ENTRIES = CommonExtensionsKt.toEnumEntries(values());

  private Severity() {
  }
}
