package app.recent2

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre

/**
 * Replaces each comic's genre with the label of the genre with the same id. An unmatched genre gets an empty
 * label, and code and count are kept.
 */
suspend fun PagingResponse<Comic>.comicGenreLabelMapper(list: List<Genre>): PagingResponse<Comic> =
    PagingResponse(
        code = code,
        count = count,
        data = data.map { item ->
            item.copy(
                genre = list.firstOrNull { it.id == item.genre }?.label ?: ""
            )
        }
    )
