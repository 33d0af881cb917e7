package app.home.list

/**
 * Holds a callback, so equality also depends on the callback's own equals.
 */
data class UpcomingItem(
    val title: String,
    val openDateText: String,
    val isBookmarked: Boolean,
    val onBookmarkClick: () -> Unit,
) : CardContent
