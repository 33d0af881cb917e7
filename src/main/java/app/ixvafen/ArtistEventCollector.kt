package app.ixvafen

import app.analytics2.AnalyticsTracker
import app.collections3.safeOnBackPressed
import app.comic.state.ArtistEvent
import app.comic.state.ComicEpisodesEvent
import app.comic.state.DownloadComicEvent
import app.comic.state.LoadingEvent
import app.comic.state.OpenComicEvent
import app.comic.state.RefreshEvent
import app.comic.state.RetryEvent
import app.comic.state.SelectComicEvent
import app.deeplink.DeeplinkIntents
import app.episodes.ComicUtils
import app.viewer2.EpisodeIntents
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * The artist comics list's events (ViewEventCollector kind 1, moved here unchanged): refresh / loading
 * states of [owner]'s view model, and the comic selections that open the episode screens.
 */
internal class ArtistEventCollector(private val owner: ComicCollectionsFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val event = value as ArtistEvent
        val fragment = owner
        when (event) {
            is RefreshEvent -> {
                fragment.applyState(null)
                val artistId = DeeplinkIntents.getArtistId(fragment)
                // Without an artist id the screen is closed through the back dispatcher
                // instead of loading.
                if (artistId == null) {
                    val activity = fragment.activity
                    if (activity != null) {
                        val onBackPressedDispatcher = activity.onBackPressedDispatcher
                        if (onBackPressedDispatcher != null) onBackPressedDispatcher.safeOnBackPressed()
                    }
                } else fragment.viewModel.setIds(artistId)
            }
            is RetryEvent -> fragment.viewModel.setLoading(false)
            is LoadingEvent -> {
                // The swipe and the error view's Retry: the view model's setLoading keeps no artist id to
                // page again with (the sibling artist lists' setLoading restarts their pager), so the
                // list is asked for again here, as RefreshEvent does.
                fragment.viewModel.setLoading(true)
                fragment.viewModel.setIds(DeeplinkIntents.getArtistId(fragment))
            }
            is OpenComicEvent -> fragment.viewModel.setLoading(false)
            is SelectComicEvent -> {
                val comic = event.comic
                val title = comic.title
                // The referer is "artist." followed by the id, and an absent id becomes
                // the text "null".
                val referer = "artist." + DeeplinkIntents.getArtistId(fragment)
                AnalyticsTracker.trackComicSelect(title, referer)
                val context = fragment.context
                if (context != null) {
                    val episodeProperties = comic.episodeProperties
                    // The episode screen opens only when the comic has episode properties
                    // with a first-episode alias. The selection is tracked either way.
                    if (episodeProperties != null) {
                        val episodeAliasForFirst = episodeProperties.episodeAliasForFirst
                        if (episodeAliasForFirst != null) fragment.startActivity(EpisodeIntents.newIntent(context as FragmentContextWrapper, comic.alias, episodeAliasForFirst, null))
                    }
                }
            }
            is DownloadComicEvent -> {
                val comic = event.comic
                val title = comic.title
                val referer = "artist." + DeeplinkIntents.getArtistId(fragment)
                AnalyticsTracker.trackComicSelect(title, referer)
                val context = fragment.context
                if (context != null) fragment.startActivity(ComicUtils.createComicEpisodesIntent(context, comic.alias, null))
            }
            is ComicEpisodesEvent -> {
                val comic = event.comic
                val title = comic.title
                val referer = "artist." + DeeplinkIntents.getArtistId(fragment)
                AnalyticsTracker.trackComicSelect(title, referer)
                val context = fragment.context
                if (context != null) fragment.startActivity(ComicUtils.createComicEpisodesIntent(context, comic.alias, null))
            }
        }
    }
}
