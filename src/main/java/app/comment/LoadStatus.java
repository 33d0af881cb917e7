package app.comment;

import app.collections3.CommonExtensionsKt;
import app.enums.EnumEntries;

/**
 * Declaration order fixes the ordinals that LoadStatusMapping relies on.
 */
public enum LoadStatus {
  Refreshing,
  Initializing,
  Initialized,
  Empty,
  Error;

  private static final EnumEntries $ENTRIES;

  static {
    LoadStatus[] enumConstants = values();
    $ENTRIES = CommonExtensionsKt.enumEntries(enumConstants);
  }

  LoadStatus() {
  }
}
