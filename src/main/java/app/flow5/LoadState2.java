package app.flow5;

import app.collections3.O_2;

/**
 * Declaration order fixes each constant's ordinal, so reordering changes ordinal-based lookups.
 */
public enum LoadState2 {
   SUCCESS,
   LOADING,
   ERROR,
   COMPLETE;

   private static final kotlin.enums.EnumEntries $ENTRIES = O_2.j(values());
}
