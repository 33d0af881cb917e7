/*
 * Applies each combined load result to the view model. It marks the selection successful, stores
 * the agreements, normalizes the comic's flags and posts the updated episodes. On the first load
 * from the episodes screen, it also sends a title-view event.
 */
package app.comic.episodes

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import com.lorvarix.library.data.core.user.UserAgreements
import app.artist.ComicArtistIds
import app.comment.CommentUtils
import app.crm.events.ViewTitlesEvent
import app.analytics2.AnalyticsTracker
import kotlinx.coroutines.flow.FlowCollector

class EpisodesResultCollector(
    private val viewModel: ComicEpisodesViewModel2,
    private val referer: ComicReferer
) : FlowCollector<Pair<UserAgreements, ComicEpisodes>> {
    override suspend fun emit(value: Pair<UserAgreements, ComicEpisodes>) {
        val agreements = value.first
        val episodes = value.second
        viewModel.selectedComicLive.postValue(CoroutineState.Success)
        viewModel.loadingFlag.value = agreements
        // A null subscription counts as false.
        val subscription = episodes.comic.subscription ?: false
        // Notification stays on only when subscription is also on; for example, notification true
        // with subscription null gives false.
        val notification = (episodes.comic.notification ?: false) && subscription
        val episodeInfo = viewModel.episodeInfoLive
        // Read before this emission posts episodes, so it is true only when nothing has been
        // posted yet.
        var needsTracking = episodeInfo.value == null
        // Track the title view only on the first load opened from the episodes screen
        if (!(!needsTracking || referer != ComicReferer.Episodes)) {
            val comic = episodes.comic
            AnalyticsTracker.sendCrmEvent(ViewTitlesEvent(
                comic.id,
                CommentUtils.isAdult(comic.badges),
                comic.genreId ?: "",
                ComicArtistIds.getArtistIds(comic),
                comic.isRevised ?: false,
                comic.alias
            ))
        }
        // The copy carries the normalized flags, so observers see false instead of null.
        val updatedEpisodes = episodes.copy(comic = episodes.comic.copy(
            subscription = subscription,
            notification = notification
        ))
        // True marks this as a full load result; the like and notification collectors post false
        // instead.
        viewModel.episodeInfoLive.postValue(Pair(updatedEpisodes, true))
        viewModel.setLoading(subscription)
        viewModel.setEditing(notification)
        viewModel.likeLive.postValue(episodes.comic.like)
    }
}
