package app.books.home

import app.genre.GenreAction
import com.lorvarix.library.data.core.genre.Genre

class ObserveTabsJob(private val owner: PageFragment) {
    suspend fun run() {
        // Null clicks are ignored. The shared selection is updated before the id is stored.
        owner.viewModel.genreClicks.collect { genre: Genre? ->
            if (genre != null) {
                owner.genreViewModelState().selectGenre(GenreAction(genreId = genre.id))
                owner.viewModel.setGenreId(genre.id)
            }
        }
    }
}
