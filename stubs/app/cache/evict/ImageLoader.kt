package app.cache.evict

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stand-in for the ad SDK's image loader, whose core the tree lacks: loads an ad image through
 * Glide off the main thread. A null url, or a load that fails [attempts] times, gives null.
 */
object ImageLoader {

    suspend fun loadDrawable(context: Context, url: String?, attempts: Int = 1): Drawable? {
        if (url == null) return null
        return withContext(Dispatchers.IO) {
            var drawable: Drawable? = null
            var attempt = 0
            while (drawable == null && attempt < maxOf(attempts, 1)) {
                attempt++
                drawable = runCatching {
                    Glide.with(context.applicationContext).asDrawable().load(url).submit().get()
                }.getOrNull()
            }
            drawable
        }
    }
}
