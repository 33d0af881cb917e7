package app.tagsearch

/**
 * Tag ids here are Int, while TagSearchPreference and TagSearchDeeplink carry Long.
 */
data class ComicFetchReady(
    val totalMatch: Boolean,
    val includeTags: List<Int>,
    val excludeTags: List<Int>
) : TagSearchBase()
