/*
 * Awaits the creative's image load off the main thread. On the main dispatcher it then sets the
 * image into the view and reveals the item container, which LoopingCarouselAdapter creates
 * invisible.
 */
package app.carousel

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import creative.Creative
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CarouselImageLoader(
    private val state: Creative,
    private val creative: LoopingCarouselAdapter.ViewHolder,
    private val holder: ImageView,
) {
    suspend fun load() {
        try {
            // A null load result or a null awaited value sets a null drawable, which clears the
            // image.
            val drawable: Drawable? = state.loadImageAsync()?.await()
            withContext(Dispatchers.Main) {
                holder.setImageDrawable(drawable)
                creative.container.visibility = View.VISIBLE
            }
        }catch (e: Exception) {
            // A failed load still reveals the container, so the item shows its background and
            // badge without a new image.
            Log.d("CarouselAdapter", "Failed fetching image.. $e")
            withContext(Dispatchers.Main) {
                creative.container.visibility = View.VISIBLE
            }
        }
    }
}
