package ad.video

import android.graphics.drawable.Drawable
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadCreativeImage(ad: ImageAdView) {
    try {
        val info = ad.creative.loadImageAsync()
        var finalDrawable: Drawable? = null
        // A null result leaves the drawable null, and the view is still given null.
        if (info != null) {
            val drawable = info.await()
            finalDrawable = drawable
        }

        // The result is delivered on the main thread, where views are updated.
        withContext(Dispatchers.Main) {
            ad.setImageDrawable(finalDrawable)
        }
    } catch (e: Exception) {
        Log.d("FixedCreativeView", "Failed fetching image.. $e")
    }
}
