package viewermodel

import challenge.header
import challenge.toChallengeError
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.challenge.ChallengeScore
import episodes.ChallengeApi
import io.reactivex.disposables.CompositeDisposable
import schedulers.applyCompletableSchedulers
import viewer.ChallengeViewerScoreView

/** The user's score of a challenge episode, reported to [view]. */
class ChallengeViewerScoreViewModel(val repository: ChallengeApi) {
    var view: ChallengeViewerScoreView? = null
    private val disposables = CompositeDisposable()

    /** Gives the episode [score]; a failure goes to the view with what was posted, to try again. */
    fun postScore(token: AuthToken, content: Long, episode: Long, score: Int) {
        val given = ChallengeScore(score)
        disposables.add(repository.service.setEpisodeScore(token.header(), content, episode, given)
            .applyCompletableSchedulers()
            .subscribe({ view?.onScoreLoaded(given) },
                { e -> view?.handleRetryError(e.toChallengeError(), token, content, episode, score) }))
    }

    /** A screen that is finishing drops its requests in flight. */
    fun stop(isFinishing: Boolean) {
        if (isFinishing) disposables.clear()
    }

    fun destroy() {
        view = null
        disposables.dispose()
    }
}
