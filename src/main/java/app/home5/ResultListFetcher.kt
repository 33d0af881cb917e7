package app.home5

import app.result.Success
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.first

/**
 * Null unless the first emission is a Success carrying a non-empty list.
 */
internal suspend fun HomeViewModel.resultListFetcher(): List<Comic>? = try {
    (getHomeRecommendedTagsUseCase.getHomeRecommendedTags().first() as? Success<List<Comic>>)?.value.takeIf { !it.isNullOrEmpty() }
} catch (e: Throwable) {
    null
}
