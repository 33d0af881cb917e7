/*
 * Four edge constants; getEntries returns an EnumEntries list built once from values().
 */
package app.ui3;

public enum Edge {
    START,
    END,
    TOP,
    BOTTOM;
    
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
