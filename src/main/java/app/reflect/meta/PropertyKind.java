/*
 * Enumerates property kinds; $ENTRIES holds the constants as an EnumEntries list built from
 * values().
 */
package app.reflect.meta;


public enum PropertyKind {
    PROPERTY,
    BACKING_FIELD,
    DELEGATE_FIELD;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
