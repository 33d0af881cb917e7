package app.genres

/**
 * A genre picked on the ranking detail screen; the id is null for "all genres".
 */
data class PageSelection(val genreId: String?)
