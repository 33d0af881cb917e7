package app.comic.ui2

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre

class ComicPagingMapper {
	operator fun invoke(response: PagingResponse<Comic>, genres: List<Genre>): PagingResponse<Comic> {
		// A genre id with no match gives an empty label. On duplicate ids, the first genre in the
		// list wins.
		val data = response.data.map { comic ->
			val genre = genres.firstOrNull { genre: Genre ->
				genre.id == comic.genre
			}
			// Only the fifth field, the genre label, is replaced; the rest keep their values.
			comic.copy(comic.component1(), comic.component2(), comic.component3(), comic.component4(), genre?.label ?: "")
		}
		// Code, count and hasNext are passed through unchanged.
		return PagingResponse(response.code, response.count, data, response.hasNext)
	}
}
