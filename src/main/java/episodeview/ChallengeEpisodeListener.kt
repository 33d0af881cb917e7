package episodeview

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.model.challenge.ChallengeEpisode
import com.lorvarix.api.common.model.challenge.ChallengeEpisodeSort

/** What the episode list's view model reports to its screen. */
interface ChallengeEpisodeListener {
    /** An episode list load begins: the screen looks up the episode the user viewed last. */
    fun onLoadStarted()
    /** The comic came; [episodeId] is the episode asked for with it, if any. */
    fun loadEpisode(content: ChallengeContent, episodeId: Long?)
    fun onContentError(e: Throwable, authToken: AuthToken, contentId: Long, episodeId: Long?)
    fun onEpisodesLoaded(episodes: List<ChallengeEpisode>)
    fun onEpisodeListError(e: Throwable, authToken: AuthToken, contentId: Long, sort: ChallengeEpisodeSort)
    /** The episode the user viewed last, or null when none. */
    fun onEpisodeViewed(episode: ChallengeEpisode?)
}
