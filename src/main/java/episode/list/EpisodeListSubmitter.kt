/*
 * Hands a list of view items to the episode recycler view. If the view already has an adapter, the
 * items are resubmitted to it. Otherwise the view is set up and given a new
 * ComicEpisodeContentsScrollAdapter. The first path passes on and clears the fragment's saved
 * scroll state. The second path takes the list width from the fragment's even width, draws a tiled
 * background, and shows or hides the empty view.
 */
package episode.list

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.view.View
import androidx.core.content.ContextCompat
import app.braze.tasks.BinaryActionDispatcher
import app.calendar.RunnableDispatcher
import app.dispatch2.MultiDispatchRunnable
import app.drawable.SolidPaintDrawable
import app.image.emit.ComicEpisodeContentsScrollAdapter
import com.lorvarix.comics.R
import list.item.ViewItem

class EpisodeListSubmitter(
    private val fragment: EpisodeAutoScrollFragment,
    private val items: List<ViewItem>?
) {

    fun submit() {
        val fragment = fragment
        val items = items
        val read = fragment.getComicViewModel().episode().value
        // Nothing happens for a null or empty list, or while the comic view model has no episode
        // yet.
        if (items == null || items.isEmpty() || read == null) return
        val recyclerView = fragment.binding?.recyclerView ?: return
        val originAdapter = recyclerView.adapter
        if (originAdapter != null) {
            // The saved scroll state is read and cleared before submitting, so it goes out with
            // this submission only and is not reused by a later one.
            val java = fragment.scrollState
            fragment.scrollState = null
            (recyclerView.adapter as? ComicEpisodeContentsScrollAdapter)
                ?.submitList(items, MultiDispatchRunnable(java, fragment, recyclerView, items, 2))
        } else {
            val recyclerView = fragment.binding?.recyclerView ?: return
            val width = fragment.getEvenWidth()
            // Without a width, the list is hidden and no adapter is created, so the next call
            // takes this setup branch again.
            if (width == null) {
                recyclerView.visibility = View.GONE
            } else {
                fragment.lastPosition = width
                recyclerView.apply {
                    // Removing before adding stops the same listener from being registered twice
                    // when setup runs more than once.
                    removeOnLayoutChangeListener(fragment.layoutChangeListener)
                    addOnLayoutChangeListener(fragment.layoutChangeListener)
                }
                recyclerView.visibility = View.VISIBLE
                val requireContext = fragment.context
                val drawable = if (requireContext != null) ContextCompat.getDrawable(requireContext, R.drawable.background_etc) else null
                val background = if (requireContext != null && drawable != null) {
                    // Repeats the drawable as a tiled background
                    val mode = Shader.TileMode.REPEAT
                    val tiled = SolidPaintDrawable()
                    val paint = Paint()
                    // The bitmap has the drawable's intrinsic size, so the shader repeats one copy
                    // of the drawable in both directions across the view.
                    val bitmap = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    drawable.draw(canvas)
                    paint.shader = BitmapShader(bitmap, mode, mode)
                    tiled.paint = paint
                    tiled
                } else null
                recyclerView.background = background
                val displayMetrics = fragment.resources.displayMetrics
                val displayWidth = displayMetrics?.widthPixels ?: 0
                // The empty view shows when the list is narrower than the screen. For example, a
                // width of 1000 px on a 1080 px screen shows it. A missing display width counts as
                // 0, which hides it.
                fragment.binding?.emptyView?.visibility =
                    if (width < displayWidth) View.VISIBLE else View.GONE
                recyclerView.itemAnimator = null
                val viewLifecycle = fragment.viewLifecycleOwner
                val server = fragment.serverProvider
                val emitter = fragment.getEpisodeViewModel()
                recyclerView.adapter = ComicEpisodeContentsScrollAdapter(
                    viewLifecycle,
                    server,
                    fragment,
                    emitter,
                    width,
                    read,
                    FragmentActionDispatcher(fragment, 9),
                    ScrollViewActionDispatcher(fragment, recyclerView, 0),
                    BinaryActionDispatcher(17, fragment, recyclerView),
                    FragmentCallbackDispatcher(fragment, 0)
                )
                (recyclerView.adapter as? ComicEpisodeContentsScrollAdapter)
                    ?.submitList(items, RunnableDispatcher(recyclerView, 9, fragment, items))
            }
        }
    }
}
