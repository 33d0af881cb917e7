package challenge

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.challenge.ChallengeFilter
import com.lorvarix.api.common.model.challenge.ChallengeRank
import com.lorvarix.api.common.service.IChallengeApi
import com.lorvarix.ui.challenge.general.view.ChallengeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The challenge lists' loads: the genres, then the contents of a filter and rank a page at a time
 * ([PAGE_SIZE] each), reported to [view]. Page 0 replaces the list, later pages add to it.
 */
class ChallengeViewModel(private val api: IChallengeApi) {
    var view: ChallengeView? = null
    private val disposables = CompositeDisposable()
    /** The last contents load, which a retry after its error runs again. */
    private var lastLoad: (() -> Unit)? = null

    fun loadGenres(token: AuthToken) {
        view?.updateRefreshing()
        disposables.add(api.getGenres(token.header())
            .map { it.dataOrThrow() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ genres ->
                view?.hideLoading()
                view?.setGenres(genres)
            }, { e ->
                view?.hideLoading()
                view?.showError(e.toChallengeError(), token)
            }))
    }

    fun loadContents(token: AuthToken, filter: ChallengeFilter, rank: ChallengeRank, page: Int = 0) {
        lastLoad = { loadContents(token, filter, rank, page) }
        if (page == 0) {
            view?.updateRefreshing()
        }
        val genres = filter.genres.filter { it.selected }.joinToString(",") { it.id }
        disposables.add(api.getComics(token.header(), if (filter.grade.includeAdult) 1 else 0,
                genres.ifEmpty { null }, rank.value, PAGE_SIZE, page * PAGE_SIZE, filter.sort.value)
            .map { it.dataOrThrow().items.orEmpty() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ contents ->
                view?.hideLoading()
                view?.updateContents(contents, page == 0)
            }, { e ->
                view?.hideLoading()
                view?.showFilterError(e.toChallengeError(), token, filter, rank.value, page)
            }))
    }

    /** Runs the last contents load again (the retry of its error dialog). */
    fun retryContents() {
        lastLoad?.invoke()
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

    companion object {
        const val PAGE_SIZE = 20
    }
}
