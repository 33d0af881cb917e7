/*
 * Rebuilds a page of comics with the same code and count, with each comic's genre id swapped for
 * the label of the genre whose id matches.
 */
package app.recent3

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre

object ComicPageMapper {
    // Puts the matching genre's label on every comic of the page
    fun map(response: PagingResponse<Comic>, genres: List<Genre>) : PagingResponse<Comic> {
        val requestedGenre = genres
        return with(response) {
            PagingResponse(
                code,
                count,
                data.map { comic ->
                    val label = requestedGenre.firstOrNull { it.id == comic.genre }?.label ?: ""
                    comic.copy(genre = label)
                }
            )
        }
    }
}
