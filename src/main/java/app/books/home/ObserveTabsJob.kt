package app.books.home

import app.genre.GenreAction
import com.lorvarix.library.data.core.genre.Genre

class ObserveTabsJob(private val owner: PageFragment) {
    suspend fun run() {
        // Null clicks are ignored. The shared selection is updated before the id is stored.
        // The genre bar's clicks arrive through the view model's navigation (selectGenre).
        owner.viewModel.navigation.collect { genre ->
            genre as Genre?
            if (genre != null) {
                owner.sharedViewModel.loadGenres(GenreAction(genreId = genre.id))
                owner.viewModel.setGenreId(genre.id)
            }
        }
    }
}
