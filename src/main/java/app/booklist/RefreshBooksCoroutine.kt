/*
 * Resets the view model's selection, loading and error states. It then builds a pager of 16-item
 * pages over GenrePagingSource and forwards each PagingData it produces to booksSource.
 */
package app.booklist

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.collectLatest

suspend fun refreshBooks(
    viewModel: GenreViewModel,
    genre: Boolean,
    genreId: String,
    purchase: Boolean?
) {
    with(viewModel) {
        setLoading(genre)
        // When genre is true, the book list is first cleared with empty paging data. Otherwise
        // only selectedGenre is marked successful.
        if (genre) {
            genreSelection.postValue(CoroutineState.Success)
            booksSource.emit(PagingData.empty())
        } else {
            selectedGenre.postValue(CoroutineState.Success)
        }
        loadingSource.emit(false)
        genresErrorSource.emit(null)
        Pager(
            config = PagingConfig(pageSize = 16, enablePlaceholders = false),
            pagingSourceFactory = { GenrePagingSource(genreId, purchase, getBooks, getGenres) },
        ).flow.cachedIn(viewModelScope).collectLatest {
            booksSource.emit(it)
        }
    }
}
