package app.home.list

import app.main.CallbackDispatcher

/**
 * Holds a callback, so equality also depends on the dispatcher's own equals.
 */
data class UpcomingItem(
    val title: String,
    val openDateText: String,
    val isBookmarked: Boolean,
    val onBookmarkClick: CallbackDispatcher,
) : CardContent
