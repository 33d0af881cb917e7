package player;

import app.collections3.CommonExtensionsKt;

import kotlin.enums.EnumEntries;

/**
 * Declaration order fixes ordinals; reordering changes ordinal-based lookups.
 */
public enum PlayerState {
  IDLE,
  LOADED,
  PLAYING,
  PAUSED,
  COMPLETED;

  private static final EnumEntries $ENTRIES = CommonExtensionsKt.toEnumEntries(values());
}
