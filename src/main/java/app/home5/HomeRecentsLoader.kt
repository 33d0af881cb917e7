/*
 * Takes the first recents emission for userState's token and id; an empty result or a failure
 * gives null.
 */
package app.home5

import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

internal suspend fun HomeViewModel.homeRecentsLoader(): List<Comic>? = try {
    (getHomeRecents.getHomeRecents(userState.authToken, userState.userId).first() as List<Comic>?).takeIf { !it.isNullOrEmpty() }
} catch (e: CancellationException) {
    // Cancellation is rethrown, not turned into null.
    throw e
} catch (e: Throwable) {
    null
}
