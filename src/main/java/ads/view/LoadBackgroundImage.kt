/*
 * Waits for the background drawable and, only when it is non-null, runs SetDrawableCoroutine with
 * the view and drawable on the ads result dispatcher; null results change nothing.
 */
package ads.view

import android.graphics.drawable.Drawable
import app.cache.evict.AdDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext

internal suspend fun runLoadBackgroundImage(
    imageSource: Deferred<Drawable?>,
    adView: NestVideoCreativeView,
) {
    val drawable = imageSource.await()
    if (drawable != null) {
        withContext(AdDispatchers.resultDispatcher.value, SetDrawableCoroutine(adView, drawable, null) as suspend CoroutineScope.() -> Unit)
    }
}
