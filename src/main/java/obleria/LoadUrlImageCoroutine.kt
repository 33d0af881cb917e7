/*
 * Loads a Drawable from a url through ImageLoader, or null.
 */
package obleria

import android.content.Context
import android.graphics.drawable.Drawable
import app.cache.evict.ImageLoader

suspend fun loadUrlImageCoroutine(
    context: Context,
    url: String
): Drawable? {
    return ImageLoader.loadDrawable(context, url)
}
