package app.booklist

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The book list screen: the genre list and its load, the paged books of the selected genre and
 * filter, and the genre and filter requests its host turns into a saved selection.
 */
abstract class ProductViewModel : ViewModel() {
    /** The list's refresh indicator. */
    abstract val loading: MutableStateFlow<Boolean>

    /** True while a new genre's first page is on its way. */
    abstract val loadingVisible: MutableStateFlow<Boolean>

    /** Failure of the genre list load, with its retry. */
    abstract val error: MutableStateFlow<CoroutineState.Error?>

    /** Failure of the books load, with its retry. */
    abstract val secondaryError: MutableStateFlow<CoroutineState.Error?>

    abstract val genres: StateFlow<List<Genre>?>

    /** Whether the genre list is expanded; null until the genres are loaded. */
    abstract val expanded: StateFlow<Boolean?>

    abstract fun toggleExpanded()

    abstract fun selectGenre(genre: Genre)

    abstract fun selectFilter(filter: Boolean?)

    /** The genres the user picks. */
    abstract fun viewState(): Flow<Genre>

    /** The filters the user picks. */
    abstract fun pageState(): Flow<Boolean?>

    abstract fun pagingData(): Flow<PagingData<Any>>

    abstract fun observeLifecycle(owner: LifecycleOwner)

    abstract fun load(launchTime: Long, genreId: String?, tabName: String)

    abstract fun fetch(filter: Boolean?, genreId: String?, force: Boolean)
}
