package app.genre

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BookListViewModel : GenreListViewModel() {

    private val bookListState = MutableStateFlow<GenreFilter?>(null)

    /**
     * The filter lands in genres only once the launched coroutine runs, not when this returns.
     */
    override fun loadGenres(filter: GenreFilter?) {
        viewModelScope.launch {
            bookListState.emit(filter)
        }
    }

    override val genres: StateFlow<GenreFilter?> = bookListState
}
