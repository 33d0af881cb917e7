package app.main

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.video.VideoViewHolder
import com.lorvarix.ui.main.MainActivity
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView

// Kind 5 of ActionRunnable (the main banner's video holders, another version's VideoViewHolder API), which no caller
// builds, and kind 0 (MainChildFragment, declared nowhere; only the left-out EpisodeResultHandlerOtherVersion builds
// it), moved here unchanged; left out of the build.
class ActionRunnableOtherVersion(
    private val kind: Int,
    private val target: Any?,
    private val enable: Boolean,
) :
    Runnable {

    override fun run() {
        when (kind) {
            // Kind 0 forwards the state to every MainChildFragment attached to the activity's
            // fragment manager.
            0 -> (target as MainActivity).supportFragmentManager.fragments
                .filterIsInstance<MainChildFragment>()
                .forEach { it.onMainStateChanged(enable) }

            5 -> {
                val view = target as LdsMainBannerView
                // Any exception while walking the banner's children is printed and swallowed; it
                // ends the loop but never reaches the caller.
                try {
                    for (child in (view.binding.recyclerView as RecyclerView).children) {
                        val holder = (view.binding.recyclerView as RecyclerView).getChildViewHolder(child)
                        // Only VideoViewHolder children get the state; other holder types in the
                        // banner list are skipped.
                        if (holder is VideoViewHolder) {
                            holder.onStateChanged(enable)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }
}
