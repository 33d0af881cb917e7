/*
 * Enum of two gesture kinds, each carrying a lowercase text code from getValue: PINCH gives
 * "pinch" and DOUBLE_TAP gives "double_tap".
 */
package ui.gesture;

public enum GestureType {
    PINCH("pinch"),
    DOUBLE_TAP("double_tap");
    
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    private GestureType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
