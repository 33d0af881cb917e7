/*
 * Drives page selection from a seek bar scaled at 1000 progress units per page: dragging selects
 * pages as the thumb crosses them, and releasing snaps to the nearest page, logs the slider use
 * and selects that page. The viewer's isSeeking flag is true between touch start and touch stop.
 */
package app.viewer2

import android.animation.ObjectAnimator
import android.widget.SeekBar
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

/*
 * Collaborators:
 * - android.widget.SeekBar
 * - app.viewer2.EpisodeViewerFragment
 * - app.viewer2.getEpisodeViewModel // app.viewer2.EpisodeViewerFragment.getEpisodeViewModel()
 * - android.animation.ObjectAnimator
 */
class ViewerSeekBarListener(private val currentPage: Int, private val viewer: EpisodeViewerFragment, private val episodeId: String, private val fromScroll: Boolean) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Integer division floors to the page, so progress 3999 gives page 3; only user drags onto
        // a page other than currentPage select it.
        val i = progress / 1000
        if (fromUser && currentPage != i) {
            viewer.getEpisodeViewModel().selectEpisode(i, true)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        viewer.isSeeking = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        viewer.isSeeking = false
        seekBar?.let { sb ->
            val progress = sb.progress
            val remainder = progress % 1000
            // Snap to the nearest whole page (1000 progress units per page)
            val targetProgress = if (remainder > 500) progress - remainder + 1000 else progress - remainder
            ObjectAnimator.ofInt(seekBar, "progress", targetProgress)
                .apply { setDuration(100L) }
                .start()

            val targetIndex = targetProgress / 1000
            val sourceName = if (fromScroll) "scroll_view" else "page_view"

            Firebase.analytics.logEvent("viewer_interaction") {
                param("event_action", "viewer.slider")
                param("event_id", episodeId)
                param("event_from", sourceName)
                param("event_value", targetIndex.toLong())
            }

            // currentPage is fixed when the listener is built, so this compares against that page,
            // not the page last selected.
            if (currentPage != targetIndex) {
                viewer.getEpisodeViewModel().selectEpisode(targetIndex, true)
            }
        }
    }
}
