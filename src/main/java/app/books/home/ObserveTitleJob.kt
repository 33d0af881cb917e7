package app.books.home

import app.genre.GenreAction
import app.artist3.getAppLaunchTime
import com.lorvarix.comics.R

/**
 * Null contents are not logged. Without a stored action, the event is logged with a null genre id.
 */
class ObserveTitleJob(private val owner: PageFragment) {
    suspend fun run() {
        owner.viewModel.contents.collect {
            if (it != null) {
                val action = owner.sharedViewModel.genres.value ?: GenreAction(genreId = null)
                val title = owner.getString(R.string.comics_tab_webtoons)
                owner.viewModel.logGenreEvent(owner.context.getAppLaunchTime(), action.genreId, title)
            }
        }
    }
}
