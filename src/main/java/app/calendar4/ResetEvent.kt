package app.calendar4

/**
 * Asks for the filter to be reset; it carries no value.
 */
object ResetEvent : FilterEvent()
