/*
 * Screen states for the calendar, from preference, date and genre initialization to loaded, empty,
 * error and unauthorized.
 */
package app.calendar4;

public enum ScreenState {
    PreferenceInitializing,
    DateInitializing,
    GenresInitializing,
    GenresError,
    Refreshing,
    Initializing,
    Initialized,
    Empty,
    Error,
    Unauthorized
}
