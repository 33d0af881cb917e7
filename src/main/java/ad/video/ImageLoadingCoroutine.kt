package ad.video

import android.graphics.drawable.Drawable
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadCreativeImage(ad: ImageAdView) {
    try {
        val info = ad.creative.loadImageAsync()
        var finalDrawable: Drawable? = null
        // A null result leaves the drawable null, and the view is then left as it is.
        if (info != null) {
            val drawable = info.await()
            finalDrawable = drawable
        }

        // The result is delivered on the main thread, where views are updated: shown, reported as
        // displayed and, if animated, started, while the view is attached.
        withContext(Dispatchers.Main, AnimatedDrawableStarter(ad, finalDrawable, null) as suspend CoroutineScope.() -> Any?)
    } catch (e: Exception) {
        Log.d("FixedCreativeView", "Failed fetching image.. $e")
    }
}
