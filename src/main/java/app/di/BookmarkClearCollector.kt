/*
 * Clears the saved episode bookmark time by passing null to the tracker's use case.
 */
package app.di

import kotlinx.coroutines.flow.catch

class BookmarkClearCollector(
    private val tracker: ActivityLifecycleTracker2
) {
    /**
     * bookmark 시간 초기화
     */
    suspend fun clear() {
        // The empty catch drops any error from the flow.
        this.tracker.setComicEpisodeBookmarkTime.setTime(null)
            .catch { }
            .collect(BookmarkEventCollector.THREE)
    }

}
