/*
 * Four load states, with ordinals 0 to 3 in declared order.
 */
package app.flow5;


public enum LoadState2 {
   SUCCESS,
   LOADING,
   ERROR,
   COMPLETE;

   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
