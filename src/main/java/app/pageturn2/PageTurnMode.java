/*
 * Page-turn styles, each carrying an int code equal to its ordinal, with getEntries returning the
 * entry list built once from values().
 */
package app.pageturn2;

public enum PageTurnMode {
    NONE(0),
    SLIDE(1),
    CURL(2);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Fixed per constant: NONE gives 0, SLIDE 1, CURL 2.
     */
    private final int code;

    PageTurnMode(int code) {
        this.code = code;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
