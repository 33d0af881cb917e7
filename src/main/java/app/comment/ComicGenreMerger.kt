/*
 * Turns each comic's genre reference into the matching genre's label, while code, count and the
 * has-next flag pass through unchanged.
 */
package app.comment

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre

fun comicGenreMerger(
    response: PagingResponse<Comic>,
    genres: List<Genre>,
): PagingResponse<Comic>
{
    return PagingResponse(
        code = response.code,
        count = response.count,
        data = response.data.map { item ->
            val find = genres.find { it.id == item.genre }
            // The first genre whose id equals the comic's genre wins, and with no match the genre
            // becomes an empty string.
            item.copy(genre = find?.label ?: "")
        },
        hasNext = response.hasNext
    )
}
