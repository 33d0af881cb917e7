/*
 * Takes the first original-comics emission, or null when it is null, empty or the fetch throws.
 */
package app.home5

import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.first

internal suspend fun HomeViewModel.nonEmptyListFetcher(): List<Comic>? = try {
    (getHomeComicOriginal().first() as List<Comic>?).takeIf { !it.isNullOrEmpty() }
} catch (e: Throwable) {
    null
}
