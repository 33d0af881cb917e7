/*
 * Forwards each notification flag from `flagStore` to `onNotificationChanged`; `collectLatest`
 * cancels a handler still running when a newer flag arrives.
 */
package app.comic.episodes

import kotlinx.coroutines.flow.collectLatest

internal suspend fun EpisodeListViewModel2.preferenceCollector() {
    flagStore.observeFlag()
        .collectLatest { hasNotification ->
            onNotificationChanged(hasNotification)
        }
}
