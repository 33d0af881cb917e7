package episodemodel

import challenge.header
import com.lorvarix.api.common.model.AuthToken
import episodes.ChallengeApi
import episodeview.ChallengeEpisodeView
import io.reactivex.disposables.CompositeDisposable
import rx.ChallengeOperator
import schedulers.applySchedulers

/** Loads the challenge comic that the viewer shows, for [view]. */
class ChallengeEpisodeViewModel(val repository: ChallengeApi) {
    var view: ChallengeEpisodeView? = null
    private val disposables = CompositeDisposable()

    /** The comic [contentId]; [episodeId] is handed on with it, for the view to load. */
    fun load(token: AuthToken, contentId: Long, episodeId: Long?) {
        disposables.add(repository.service.getComic(token.header(), contentId)
            .lift(ChallengeOperator())
            .applySchedulers()
            .subscribe({ content -> view?.loadEpisode(content, episodeId) },
                { e -> view?.handleContentError(e, token, contentId, episodeId) }))
    }

    /** A screen that is finishing drops its loads in flight. */
    fun stop(isFinishing: Boolean) {
        if (isFinishing) disposables.clear()
    }

    fun destroy() {
        view = null
        disposables.dispose()
    }
}
