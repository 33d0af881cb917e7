/*
 * Feeds each non-null genre list to the genre bar, showing the bar only when there are more than
 * two genres, and sends its clicks to selectGenre.
 */
package app.books.home

import android.view.View

class ObserveGenresJob(private val owner: PageFragment) {
    suspend fun run() {
        owner.viewModel.genres.collect { list ->
            if (list != null) {
                owner.binding?.genresView?.apply {
                    visibility = if (list.size > 2) View.VISIBLE else View.GONE
                    setGenres(list)
                    onGenreClick = owner.viewModel::selectGenre
                }
            }
        }
    }
}
