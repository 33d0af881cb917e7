/*
 * Single-constant enum; its entries field wraps values() as a Kotlin EnumEntries list.
 */
package app.calendar3;

public enum InitState {
    Initialized;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
