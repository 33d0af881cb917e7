/*
 * Suspend function object; a null UserGenres yields an empty list.
 */
package app.errorflow

import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.user.genre.UserGenres

// Maps the user's genre ids to the labels of the matching genres.
class UserGenreLabels(
    val mode: Int
) : suspend (UserGenres?, List<Genre>) -> Any {
    override suspend fun invoke(userGenres: UserGenres?, genres: List<Genre>): Any {
        val labels = ArrayList<CharSequence>()
        val ids = userGenres?.genres
        if (ids != null) {
            for (id in ids) {
                // An id with no matching genre is skipped, and a repeated id adds its label again.
                val genre = genres.firstOrNull { it.id == id }
                if (genre != null) {
                    labels.add(genre.label)
                }
            }
        }

        // Any nonzero mode returns the ArrayList itself; mode 0 returns a read-only copy.
        if (mode != 0) {
            return labels
        }

        return labels.toList()
    }
}
