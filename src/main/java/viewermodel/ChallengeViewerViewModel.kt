package viewermodel

import episodes.ChallengeApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import viewer.ChallengeViewerView

/** The challenge service and the requests in flight of the viewer's episode, reported to [view]. */
class ChallengeViewerViewModel(val repository: ChallengeApi) {
    var view: ChallengeViewerView? = null
    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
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
