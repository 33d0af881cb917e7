package app.di

import app.errorflow.IndexedSuspendLambda
import kotlinx.coroutines.flow.catch

class BookmarkClearCollector(
    private val tracker: ActivityLifecycleTracker2
) {
    /**
     * bookmark 시간 초기화
     */
    suspend fun clear() {
        // A null time clears the stored bookmark time.
        this.tracker.setComicEpisodeBookmarkTime.setTime(null)
            .catch(IndexedSuspendLambda(3, 20, null))
            .collect(BookmarkEventCollector.THREE)
    }

}
