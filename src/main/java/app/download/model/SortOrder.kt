package app.download.model

/** Order of the downloaded episodes of a comic; stored in preferences by name. */
enum class SortOrder {
    OLDEST_FIRST,
    NEWEST_FIRST,
}
