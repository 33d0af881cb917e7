/*
 * Keeps the first home products emission only if it has items, else null.
 */
package app.home5

import com.lorvarix.library.data.core.home.HomeProducts
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

internal suspend fun HomeViewModel.homeProductsLoader(): HomeProducts? = try {
    (getHomeProductsLorvarix().first() as HomeProducts?)?.takeIf { it.items.isNotEmpty() }
} catch (e: CancellationException) {
    // Rethrown so cancellation still stops the caller.
    throw e
} catch (e: Throwable) {
    null
}
