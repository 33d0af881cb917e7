package app.cache.evict

import android.content.Context
import com.obleria.sdk.room.cap.ImpressionCapDatabase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** How long an ad impression counts toward its cap: impressions older than this are cleared. */
val IMPRESSION_CAP_WINDOW_MS: Long = TimeUnit.DAYS.toMillis(1)

/**
 * Clears the ad impressions older than [IMPRESSION_CAP_WINDOW_MS] from the SDK's impression-cap
 * database, off the main thread (the ads start runs it once the action log is cleared). A failing
 * database leaves the rows for the next start.
 */
suspend fun ImageLoader.clearOldImpressionCaps(context: Context) {
    withContext(Dispatchers.IO) {
        runCatching {
            ImpressionCapDatabase.getInstance(context.applicationContext)
                .impressionCapDao()
                .deleteOlderThan(System.currentTimeMillis() - IMPRESSION_CAP_WINDOW_MS)
        }
    }
}
