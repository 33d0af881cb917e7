package viewer

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.challenge.ChallengeScore

/** What the challenge viewer's score view model reports to its screen. */
interface ChallengeViewerScoreView {
    fun onScoreLoaded(score: ChallengeScore)
    /** Posting [score] failed with [error]. */
    fun handleRetryError(error: Throwable, token: AuthToken, content: Long, episode: Long, score: Int)
}
