/*
 * Holds the last GenreAction passed to loadGenres in a state flow, and getGenres hands out that
 * same mutable flow.
 */
package app.genre

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BookListViewModel : GenreListViewModel() {

    private val bookListState = MutableStateFlow<GenreAction?>(null)

    override fun loadGenres(action: GenreAction) {
        viewModelScope.launch {
            bookListState.emit(action)
        }
    }

    override fun getGenres(): MutableStateFlow<GenreAction?> = bookListState
}
