package app.books.home

import app.genre.GenreAction
import app.artist3.getAppLaunchTime
import com.lorvarix.comics.R

/**
 * Each genre action of the screen (the opener's, then each picked genre's) loads the genres and
 * that genre's books home; a null action is skipped.
 */
class ObserveTitleJob(private val owner: PageFragment) {
    suspend fun run() {
        owner.sharedViewModel.genres.collect {
            if (it != null) {
                val action = owner.sharedViewModel.genres.value ?: GenreAction(genreId = null)
                val title = owner.getString(R.string.comics_tab_webtoons)
                owner.viewModel.logGenreEvent(owner.context.getAppLaunchTime(), action.genreId, title)
            }
        }
    }
}
