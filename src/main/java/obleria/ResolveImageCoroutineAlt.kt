/*
 * Does the same as resolveImageCoroutine: it picks the themed resource url and suspends while
 * ImageLoader loads the Drawable.
 */
package obleria

import android.content.Context
import android.graphics.drawable.Drawable
import app.cache.evict.ImageLoader
import com.obleria.sdk.model.response.ObleRiaResponse

suspend fun ObleRiaResponse.Creative.ImageInfo.resolveImageCoroutineAlt(
    context: Context,
    isDarkMode: Boolean
): Drawable? {
    val imageUrl = this.resolveResourceUrl(isDarkMode)
    return ImageLoader.loadDrawable(context, imageUrl)
}
