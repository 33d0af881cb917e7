package app.reflect.meta

import ad.video.PlayerHolder
import app.events2.AdConfig
import app.events2.AdEvent
import app.events2.AdLifecycleListener
import creative.CreativeType
import settings.EngineConfig
import viewability.EventContext

/**
 * The engine of one creative session (the ad SDK's own engine is absent; this is the plain form
 * its session calls): it turns each handled event into the ad listener's callbacks. A click goes
 * to onAdClicked; the creative coming into view counts as an impression (onFocusChanged(true), the
 * listener's impression callback) - for an image once it is IMAGE_IMPRESSED, for a video on the
 * visible step itself; a step that only lifts the ad's own cover is no new impression. A failure
 * of a callback goes to [listener].
 */
class PagingLoadStateListener(
    val config: EngineConfig,
    val adConfig: AdConfig?,
    val playerHolder: PlayerHolder?,
    val listener: AdLifecycleListener?,
) {
    suspend fun process(context: EventContext) {
        val callbacks = adConfig ?: config.sdkConfig ?: return
        try {
            if (context.event == AdEvent.CLICKED) {
                callbacks.onAdClicked()
            }
            val coverLifted = context.prevSnapshot?.adBehaviorOccluded == true &&
                !context.currSnapshot.adBehaviorOccluded
            val impressed = when (config.type) {
                CreativeType.IMAGE -> context.currState == "IMAGE_IMPRESSED"
                CreativeType.VIDEO -> true
            }
            if (impressed && !coverLifted && context.isVisibleTransition) {
                callbacks.onFocusChanged(true)
            }
        } catch (e: Exception) {
            listener?.onError(e)
        }
    }
}
