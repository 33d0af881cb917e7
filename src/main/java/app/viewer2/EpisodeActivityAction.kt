package app.viewer2

import android.content.Intent
import app.comment.CommentUtils
import app.analytics2.AnalyticsTracker
import app.crm.events.CloseViewerEvent
import app.artist3.putBooleanArg
import app.artist3.putQueryString
import app.checker.AppInstallChecker
import app.episodes.ComicEpisodesParam
import app.main.MainEntrySource
import app.menu.BackNavigationCallback
import app.request.key.ComicEpisode
import com.lorvarix.comics.view.comic.episode.ComicEpisodeActivity
import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity
import com.lorvarix.ui.main.MainActivity

class EpisodeActivityAction(
    val activity: ComicEpisodeActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        // Any kind other than 0 tracks the episode view, and only when both the episode alias and
        // selectedGenre are non-null.
        when(kind) {
            0 -> {
                param as BackNavigationCallback
                // Finds the attached EpisodeViewerFragment, if there is one. The close event is
                // sent only when one exists and shows an episode.
                val viewer = activity.supportFragmentManager.fragments.mapNotNull { fragment ->
                    fragment as? EpisodeViewerFragment
                }.firstOrNull()
                viewer?.let { AppInstallChecker.currentEpisode(it) }?.also { comicEpisode ->
                    val comic = comicEpisode.comic
                    val episode = comicEpisode.episode
                    val comicId = comic.id
                    val episodeId= episode.id.toString()
                    @Suppress("DuplicatedCode")
                    val adultOnly = CommentUtils.isAdult(comic.badges)
                    // A missing genre becomes "" and a missing revised flag becomes false, because
                    // the event takes non-null values.
                    val genreId = comic.genreId ?: ""
                    val revised = comic.isRevised ?: false
                    val event = CloseViewerEvent(
                        comicId,
                        episodeId,
                        adultOnly,
                        genreId,
                        revised
                    )
                    AnalyticsTracker.sendCrmEvent(event)
                }

                // With nothing below this activity in the task, it opens a screen before
                // finishing: the episode list when selectedGenre is set, otherwise the main screen.
                if (activity.isTaskRoot) {
                    val comicAlias = activity.viewModel.selectedGenre

                    val intent = if (comicAlias == null) {
                        Intent(activity, MainActivity::class.java).apply {
                            putBooleanArg(MainEntrySource.FromSplash, false)
                        }
                    } else {
                        Intent(activity, ComicEpisodesActivity::class.java).apply {
                            putQueryString(ComicEpisodesParam.ComicAlias, comicAlias)
                        }
                    }

                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    // Otherwise the back-stack step is left to the callback.
                    param.navigateUp()
                }
            }

            else -> {
                (param as String?)?.also { episodeAlias ->
                    activity.viewModel.selectedGenre?.also { comicAlias ->
                        activity.tracker.invokeScreen(
                            ComicEpisode(
                                comicAlias,
                                episodeAlias
                            )
                        )
                    }
                }
            }
        }
    }

}
