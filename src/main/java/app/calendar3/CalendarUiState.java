/*
 * Declares nine constants; DateStateSwitchMap and ScrollStateSwitchMap size their tables by the
 * length of its values().
 */
package app.calendar3;

public enum CalendarUiState {
    PreferenceInitializing,
    Initializing,
    Initialized,
    Empty,
    Error,
    Unauthorized,
    DateInitializing,
    DateChanging,
    DateScrolling;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
