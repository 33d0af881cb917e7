package tracking

/**
 * Keeps the page the page viewer last selected and the furthest page reached in the episode.
 */
class PageTracker {
    var currentPage: Int? = null
        private set
    var furthestPage: Int = -1
        private set

    fun onPageSelected(page: Int) {
        currentPage = page
        if (page > furthestPage) {
            furthestPage = page
        }
    }
}
