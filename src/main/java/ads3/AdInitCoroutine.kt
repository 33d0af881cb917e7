/*
 * Runs ad startup: reads the ad manager, runs ActionLogClearer on the IO dispatcher, then clears
 * old impression caps.
 */
package ads3

import app.cache.evict.ImageLoader
import app.cache.evict.clearOldImpressionCaps
import com.lorvarix.comics.ComicsApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun adInitCoroutine(application: ComicsApplication) {
    // Read for its initialization side effect.
    AdConstants.adManager
    withContext(Dispatchers.IO, ActionLogClearer(application, null) as suspend CoroutineScope.() -> Any?)
    // Runs only after the IO block above returns, because withContext suspends until it completes.
    ImageLoader.clearOldImpressionCaps(application)
}
