/*
 * Two-value enum pairing IN and OUT with lowercase text codes, read through getValue, so for
 * example OUT gives "out".
 */
package ui.gesture;

public enum Direction {
    IN("in"),
    OUT("out");
    
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    private Direction(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
