/*
 * Saves the given episode bookmark time through the tracker's use case and collects the resulting
 * flow.
 */
package app.di

import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkTime
import kotlinx.coroutines.flow.catch

class BookmarkTimeSaver(
    private val tracker: ActivityLifecycleTracker2,
    private val bookmarkTime: ComicEpisodeBookmarkTime
) {
    /**
     * bookmark 시간 저장
     */
    suspend fun save() {
        // Errors raised by the flow are swallowed by the empty catch, so save never fails.
        tracker.setComicEpisodeBookmarkTime.setTime(this.bookmarkTime)
            .catch { }
            .collect(BookmarkEventCollector.TWO)
    }

}
