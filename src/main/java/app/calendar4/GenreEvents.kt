package app.calendar4

/**
 * One-off events of CalendarStateHolder.
 */
sealed class GenreEvents {
    /**
     * Sent by loadGenres; the detail activity then builds the filter from its saved state and
     * intent.
     */
    object Load : GenreEvents()
}
