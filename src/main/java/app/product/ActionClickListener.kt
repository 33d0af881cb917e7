package app.product

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.collections.adapter.EpisodeViewHolder
import app.episode.page.PageViewHolder

/**
 * kind picks the branch and the type target is cast to; if they disagree, the click throws
 * ClassCastException. A kind not listed does nothing (the library kinds no caller constructs are
 * in ActionClickListenerLibraryRepeats; the other kinds no caller constructs are in
 * ActionClickListenerOtherVersion; kinds 9, 11 and 12 are the coin lists' own retry listeners;
 * kind 1, the original list's retry, is written in place in app.original.list.OriginalListAdapter).
 */
class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> {
                val pageSegment = target as PageViewHolder
                val position = pageSegment.bindingAdapterPosition
                // The holder may already be unbound or removed when the click arrives; NO_POSITION
                // means there is nothing to reload.
                if (position != RecyclerView.NO_POSITION) {
                    // Show the progress bar while the page reloads; INVISIBLE keeps the
                    // container's layout space, unlike GONE.
                    val binding = pageSegment.binding
                    (binding.progressBar as ProgressBar).visibility = View.VISIBLE
                    (binding.retryButton as AppCompatImageView).visibility = View.GONE
                    (binding.loadingContainer as LinearLayout).visibility = View.INVISIBLE
                    val fragment = pageSegment.fragment
                    // Rebinds the row at the position captured before the reload started.
                    fragment.pageTurnController?.adapter?.notifyItemChanged(position)
                }
            }
            // Forwards the click so the download button's own listener does the work.
            19 -> (target as EpisodeViewHolder).downloadButton.performClick()
        }
    }
}
