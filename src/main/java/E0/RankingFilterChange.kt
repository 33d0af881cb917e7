package E0

import app.books.home.BooksHomeFragment
import app.genre.GenreAction
import com.lorvarix.library.data.core.genre.Genre

/**
 * The books home's listener on its ranking section (RankingFragment.eventListener, handed over by
 * ViewEventCollector kind 28 with the home's genre and the rankings it shows). When the section
 * reports another genre filter, as a Genre or a genre id ("_all" for every genre), the home selects
 * that genre, so its contents follow the section. A report of the genre already shown, or of
 * anything else, changes nothing.
 */
class RankingFilterChange(
    val fragment: BooksHomeFragment,
    val kind: Int,
    val genreAction: GenreAction,
    val rankings: List<*>,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val reported = when (event) {
            is Genre -> event.id
            is String -> event
            else -> return
        }
        // The home keeps "all genres" as a null id.
        val genreId = reported.takeUnless { it == Genre.ID_ALL }
        if (genreId == genreAction.genreId) return
        fragment.genreViewModel.value.setGenreId(genreId)
    }
}
