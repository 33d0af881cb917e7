package episodeview

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.model.challenge.ChallengeEpisode
import com.lorvarix.api.common.model.challenge.ChallengeEpisodeSort

/** What the challenge viewer's episode view model reports to its screen. */
interface ChallengeEpisodeView {
    /** The comic came; [episodeId] is the episode asked for with it, if any. */
    fun loadEpisode(content: ChallengeContent, episodeId: Long?)
    fun handleContentError(error: Throwable, token: AuthToken, content: Long, episode: Long?)
    fun onEpisodesLoaded(result: List<ChallengeEpisode>)
    fun onEpisodeListError(error: Throwable, token: AuthToken, content: Long, sort: ChallengeEpisodeSort?)
}
