/*
 * Replaces each comic's genre ID with the matching genre's label and keeps the page's code, count
 * and hasNext unchanged.
 */
package explore.detail

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre

class ComicGenreMapper {

    suspend fun map(response: PagingResponse<Comic>, genres: List<Genre>): PagingResponse<Comic> {
        val mappedData = response.data.map { comic ->
            val label = genres.firstOrNull { it.id == comic.genre }?.label.orEmpty()
            comic.copy(genre = label)
        }
        return PagingResponse(
            code = response.code,
            count = response.count,
            data = mappedData,
            hasNext = response.hasNext,
        )
    }
}
