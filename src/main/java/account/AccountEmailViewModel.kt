package account

import io.reactivex.disposables.CompositeDisposable

/** The account e-mail checks of a screen, reported to [view]. */
class AccountEmailViewModel {
    var view: AccountEmailView? = null
    private val disposables = CompositeDisposable()

    /** A screen that is finishing drops its requests in flight. */
    fun stop(isFinishing: Boolean) {
        if (isFinishing) disposables.clear()
    }

    fun destroy() {
        view = null
        disposables.dispose()
    }
}
