package viewer

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.challenge.ChallengeEpisode

/** What the challenge viewer's view model reports to its screen. */
interface ChallengeViewerView {
    fun showLayout()
    fun hideLayout()
    fun bindEpisode(episode: ChallengeEpisode)
    fun handleScoreError(error: Throwable, token: AuthToken, content: Long, episode: Long)
    fun addEpisodeViewCount2()
    fun onComplete()
    fun onViewCountError(error: Throwable, token: AuthToken, episodeId: Long, requestId: Long)
    fun logError(error: Throwable, token: AuthToken, tag: String, content: Long, episode: Long)

    /** The scroll-to-top button, which only a readable episode shows. */
    fun getFab(): FloatingActionButton?

    /** A readable episode: the scroll-to-top button shows. */
    fun showNormal() {
        getFab()?.show()
    }

    /** No readable episode (not loaded yet, hidden or deleted): the scroll-to-top button hides. */
    fun showUnavailable() {
        getFab()?.hide()
    }
}
