/*
 * Each invocation returns a new ViewLifecycleObserver for the held popup, passing the constant 7.
 */
package app.ads.popup

import ad.video.ViewLifecycleObserver
import kotlin.jvm.internal.Lambda

class LazyViewFactory(
    private val popup: PopupAdView
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return ViewLifecycleObserver(popup, 7)
    }
}
