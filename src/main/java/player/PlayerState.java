/*
 * Five playback states, kept privately as EnumEntries built from values().
 */
package player;


import kotlin.enums.EnumEntries;

public enum PlayerState {
  IDLE,
  LOADED,
  PLAYING,
  PAUSED,
  COMPLETED;

  private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
