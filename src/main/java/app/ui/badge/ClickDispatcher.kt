/*
 * Kind 0 toggles an ActionIconView and swaps its icon. Any other kind runs the owner callback,
 * then passes the banner data and CTA-click tracking data to a handler.
 */
package app.ui.badge

import android.graphics.drawable.Drawable
import android.view.View
import app.collections3.formatIsoInstant
import app.video.VideoViewHolder
import app.video.tracking.BannerUiData
import app.video.tracking.MainBannerTrackingData
import app.video.tracking.VideoEvent
import app.video.tracking.VideoState

// Shared click listener; kind selects which of the two click actions runs.
internal class ClickDispatcher(
    private val owner: Any?,
    private val callback: Any?,
    private val data: Any?,
    private val player: Any?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Smart cast: from here on, owner is an ActionIconView; any other type throws
                // ClassCastException.
                owner as ActionIconView
                val checked = owner.active
                owner.active = !checked
                // callback holds the drawable for the newly active state and data holds the
                // inactive one. When checked was false, the view becomes active and shows
                // callback.
                owner.iconView.setImageDrawable((if (!checked) callback else data) as Drawable?)
                (player as ((Boolean) -> Unit)?)?.invoke(owner.active)
            }
            else -> {
                (owner as () -> Unit).invoke()

                val state = data as VideoState
                val action = state.data

                val event = VideoEvent.CtaClicked
                // The player duration is divided by 1000 and truncated, so 95,400 becomes 95; a
                // zero, negative or missing duration yields null.
                val duration = (player as VideoViewHolder).player?.duration?.let {
                    if (it > 0) {
                        (it / 1_000L).toInt()
                    } else {
                        null
                    }
                }
                val clientTimestamp = formatIsoInstant(System.currentTimeMillis())
                val metadata = MainBannerTrackingData(
                    event = event,
                    duration = duration,
                    clientTimestamp = clientTimestamp,
                    genre = action.genre
                )

                (callback as (BannerUiData, MainBannerTrackingData) -> Unit).invoke(action, metadata)
            }
        }
    }
}
