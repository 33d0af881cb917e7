package app.calendar3

/**
 * A change the calendar's filter sheet sends to the screen.
 */
abstract class CalendarPreferenceChange
