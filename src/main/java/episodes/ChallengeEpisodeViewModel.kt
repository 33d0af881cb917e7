package episodes

import challenge.dataOrThrow
import challenge.header
import challenge.toChallengeError
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.challenge.ChallengeEpisodeSort
import com.lorvarix.api.common.service.IChallengeApi
import episodeview.ChallengeEpisodeListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import schedulers.applySchedulers

/** The challenge service as the episode list calls it. */
class ChallengeApi(val service: IChallengeApi)

/** Loads a challenge comic and then its episodes in a sort, for [view]. */
class ChallengeEpisodeViewModel(val api: ChallengeApi) {
    var view: ChallengeEpisodeListener? = null
    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun loadContent(token: AuthToken, contentId: Long, episodeId: Long?) {
        addDisposable(api.service.getComic(token.header(), contentId)
            .map { it.dataOrThrow() }
            .applySchedulers()
            .subscribe({ content -> view?.loadEpisode(content, episodeId) },
                { e -> view?.onContentError(e.toChallengeError(), token, contentId, episodeId) }))
    }

    fun loadEpisodes(token: AuthToken, contentId: Long, sort: ChallengeEpisodeSort) {
        view?.onLoadStarted()
        addDisposable(api.service.getEpisodes(token.header(), contentId, sort.value)
            .map { it.dataOrThrow().items.orEmpty() }
            .applySchedulers()
            .subscribe({ episodes -> view?.onEpisodesLoaded(episodes) },
                { e -> view?.onEpisodeListError(e.toChallengeError(), token, contentId, sort) }))
    }

    /** A screen that is finishing drops its loads in flight. */
    fun stop(isFinishing: Boolean) {
        if (isFinishing) {
            disposables.clear()
        }
    }

    fun clear() {
        view = null
        disposables.dispose()
    }
}
