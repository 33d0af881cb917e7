/*
 * Chooses the image's resource url for light or dark mode, then suspends while ImageLoader loads
 * it as a Drawable, or null.
 */
package obleria

import android.content.Context
import android.graphics.drawable.Drawable
import app.cache.evict.ImageLoader
import com.obleria.sdk.model.response.ObleRiaResponse

suspend fun ObleRiaResponse.Creative.ImageInfo.resolveImageCoroutine(
    context: Context,
    isDarkMode: Boolean
): Drawable? {
    val imageUrl = this.resolveResourceUrl(isDarkMode)
    return ImageLoader.loadDrawable(context, imageUrl)
}
