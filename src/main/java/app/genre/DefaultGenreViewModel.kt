/*
 * Backs a genre screen with state flows that the UI reads through the getters. setFiltered loads
 * the books home contents. logGenreEvent first resets the genre-list state through loadContents
 * and loadHome. It then combines a user-genre sync with the genre fetch and passes the list to
 * GenreSelectionCollector, which writes the public flows directly. Each failure becomes a
 * CoroutineState.Error whose retry lambda reruns the same call with the same arguments.
 */
package app.genre

import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.domain.book.GetBooksHome
import com.lorvarix.library.domain.book.GetBooksHomeContents
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.user.genre.SyncUserGenres
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class DefaultGenreViewModel(
    private val userState: UserSessionViewModel,
    private val getBooksHomeContents: GetBooksHomeContents,
    private val syncUserGenres: SyncUserGenres,
    private val getGenres: GetGenres,
    private val getBooksHome: GetBooksHome
) : GenreViewModel() {

    /**
     * Typed Any?, but setGenreId stores the String? id here, and refresh clears it to null.
     */
    private val genreFlow = MutableStateFlow<Any?>(null)
    override fun getGenre(): StateFlow<Any?> = genreFlow
    private val loadingFlow = MutableStateFlow(true)
    override fun getLoading(): StateFlow<Boolean> = loadingFlow
    private val refreshingFlow = MutableStateFlow(false)
    override fun getRefreshing(): StateFlow<Boolean> = refreshingFlow
    private val contentsFlow = MutableStateFlow<Any?>(null)
    override fun getContents(): StateFlow<Any?> = contentsFlow
    /**
     * Public, like the flows below it, because GenreSelectionCollector writes them from outside
     * this class.
     */
    val genresFlow = MutableStateFlow<List<Genre>?>(null)
    override fun getGenres(): StateFlow<List<Genre>?> = genresFlow
    val booksLoadingFlow = MutableStateFlow(true)
    override fun getBooksLoading(): StateFlow<Boolean> = booksLoadingFlow
    val errorFlow = MutableStateFlow<CoroutineState.Error?>(null)
    override fun getError(): StateFlow<CoroutineState.Error?> = errorFlow
    /** The genres came back empty: the binding's empty view (its action retries). */
    val emptyErrorFlow = MutableStateFlow<CoroutineState.Error?>(null)
    override fun getEmptyError(): StateFlow<CoroutineState.Error?> = emptyErrorFlow
    /** The frame under the contents: shown once the genres are in. */
    val footerVisibleFlow = MutableStateFlow(false)
    override fun getFooterVisible(): StateFlow<Boolean> = footerVisibleFlow
    /**
     * With no replay or buffer, an emit here reaches only collectors active at that moment and
     * suspends until each has taken it.
     */
    private val contentsEventFlow = MutableSharedFlow<Any?>()
    override fun getContentsEvent(): SharedFlow<Any?> = contentsEventFlow
    /**
     * Starts true; setFiltered stores the caller's flag, and loadHome puts it back to true.
     */
    private val adultFlow = MutableStateFlow(true)
    override fun getAdult(): StateFlow<Boolean> = adultFlow
    private val emptyFlow = MutableStateFlow(false)
    private val navigationFlow = MutableStateFlow<Any?>(null)
    override fun getNavigation(): StateFlow<Any?> = navigationFlow
    private val actionFlow = MutableSharedFlow<Any?>()
    override fun getAction(): SharedFlow<Any?> = actionFlow
    private val expandedFlow = MutableStateFlow(false)
    override fun getExpanded(): StateFlow<Boolean> = expandedFlow

    /**
     * As a StateFlow, navigationFlow ignores a genre equal to its current value, so picking the
     * same genre twice notifies collectors once.
     */
    override fun selectGenre(genre: Genre?) {
        viewModelScope.launch {
            navigationFlow.emit(genre)
        }
    }

    override fun setExpanded(isExpanded: Boolean) {
        expandedFlow.value = isExpanded
    }

    override fun setGenreId(appbarId: String?) {
        viewModelScope.launch {
            genreFlow.emit(appbarId)
        }
    }

    override fun setLoading(loading: Boolean) {
        loadingFlow.value = loading
    }

    /**
     * Stores the flag, then loads the books home's sections (BooksHomeContents) with it into
     * contents. A failure is the screen's error, whose retry loads them again.
     */
    override fun setFiltered(autoToggle: Boolean) {
        // The refreshing flag is read as it stands when this runs; a retry launches a fresh
        // coroutine with the same flag.
        viewModelScope.launch {
            adultFlow.emit(autoToggle)
            getBooksHomeContents.getBooksHomeContents(refreshingFlow.value, autoToggle)
                .catch { e -> errorFlow.emit(CoroutineState.Error(e) { setFiltered(autoToggle) }) }
                .collect { contentsFlow.emit(it) }
        }
    }

    /**
     * targetId goes to the sync call, and also to the collector as its timestamp for the
     * empty-list retry.
     */
    override fun logGenreEvent(targetId: Long, genreId: String?, bookId: String?) {
        viewModelScope.launch {
            // Clears the old list, errors and footer and sets books loading before the fetch, so
            // every retry starts from the loading state.
            loadContents()

            // combine emits only once both flows have produced a value; the sync result is
            // dropped, and the catch below also catches a failing cast.
            combine(
                syncUserGenres.syncUserGenres(userState.authToken, userState.userId, targetId),
                getGenres.invoke()
            ) { _, genres ->
                genres as List<Genre>?
            }.catch { e ->
                booksLoadingFlow.emit(false)
                // The retry reruns the whole method, so state is reset through loadContents again.
                errorFlow.emit(CoroutineState.Error(e) { logGenreEvent(targetId, genreId, bookId) })
            }.collect(GenreSelectionCollector(this@DefaultGenreViewModel, genreId, bookId, targetId))
        }
    }

    /**
     * Resets the header, contents and loading flags, then the genre list; no data is fetched here.
     */
    suspend fun refresh() {
        genreFlow.emit(null)
        loadingFlow.emit(true)
        refreshingFlow.emit(false)
        contentsFlow.emit(null)
        loadContents()
    }

    /**
     * The null emit to contentsEventFlow waits for any active collector before the other flags are
     * reset.
     */
    suspend fun loadHome() {
        contentsEventFlow.emit(null)
        adultFlow.emit(true)
        emptyFlow.emit(false)
        navigationFlow.emit(null)
    }

    /**
     * Ends in loadHome, so each genre reload also clears navigation and resets the adult flag.
     */
    suspend fun loadContents() {
        genresFlow.emit(null)
        booksLoadingFlow.emit(true)
        errorFlow.emit(null)
        emptyErrorFlow.emit(null)
        footerVisibleFlow.emit(false)

        loadHome()
    }
}
