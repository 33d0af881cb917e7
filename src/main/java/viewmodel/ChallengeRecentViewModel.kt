package viewmodel

import challenge.dataOrThrow
import challenge.header
import challenge.toChallengeError
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.service.IChallengeApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import recent.ChallengeRecentView

/** Loads the challenge comics the user viewed last, newest first, for [view]. */
class ChallengeRecentViewModel(private val api: IChallengeApi) {
    var view: ChallengeRecentView? = null
    private val disposables = CompositeDisposable()

    fun loadRecentContents(token: AuthToken, userId: Long) {
        view?.updateRefreshState()
        disposables.add(api.getRecent(token.header(), userId)
            .map { it.dataOrThrow().items.orEmpty() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ contents ->
                view?.hideLoading()
                view?.showContents(contents)
            }, { e ->
                view?.hideLoading()
                view?.handleError(e.toChallengeError(), token, userId)
            }))
    }

    /** A screen that is finishing drops its loads in flight. */
    fun stop(isFinishing: Boolean) {
        if (isFinishing) {
            disposables.clear()
        }
    }

    fun dispose() {
        view = null
        disposables.dispose()
    }
}
