package app.calendar4

/**
 * The calendar detail filter that CalendarStateHolder.setFilter stores. A non-null query makes the
 * detail activity show its list fragment.
 */
data class PagingState(
    val query: SavedState?
)
