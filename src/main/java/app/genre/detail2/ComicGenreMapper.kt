/*
 * Swaps each comic's genre id for that genre's label and rebuilds the page with the same code,
 * count and hasNext.
 */
package app.genre.detail2

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre

// Attaches genre labels to comics.
internal class ComicGenreMapper {
    fun map(data: PagingResponse<Comic>, genres: List<Genre>): PagingResponse<Comic> {
        val list = data.data.map { comic ->
            val label = genres.firstOrNull { it.id == comic.genre }?.label ?: ""
            comic.copy(genre = label)
        }
        return PagingResponse(data.code, data.count, list, data.hasNext)
    }
}
