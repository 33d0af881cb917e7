/*
 * Carousel adapter for image creatives that builds each item from scratch: an invisible
 * FrameLayout holding a centred ImageView and a badge. Binding sets the background and badge text.
 * It also starts an IO coroutine in which CarouselImageLoader loads the picture and reveals the
 * container. Finally it installs a CarouselClickListener that opens the creative's click URL. The
 * first bound position is passed to the position callback exactly once.
 */
package app.carousel


import com.lorvarix.comics.R
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback2.CallbackDispatcher
import ad.video.AdBadgeView
import ad.video.ImageCreativeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LoopingCarouselAdapter(
    private val creativeViews: List<ImageCreativeView>,
    private val onPositionSelected: CallbackDispatcher
): RecyclerView.Adapter<LoopingCarouselAdapter.ViewHolder>() {
    /**
     * Set on the first bind and never cleared, so onPositionSelected fires only once per adapter
     * instance, with whichever position is bound first.
     */
    private var reported = false

    // A single creative is shown once; more than one loop endlessly.
    override fun getItemCount(): Int =
        if (creativeViews.size == 1) 1 else Integer.MAX_VALUE

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        if (!reported) {
            reported = true
            onPositionSelected(position)
        }

        // With three creatives, position 4 maps to index 1; a single creative always maps to 0.
        val index = position % creativeViews.size
        val creativeView = creativeViews[index]
        val creative = creativeView.creative
        val backgroundColor = Color.parseColor(creative.getBackgroundColor())
        val container = holder.container
        container.setBackgroundColor(backgroundColor)

        container.findViewById<TextView>(R.id.text)?.let { textView ->
            creative.getText()?.let { text ->
                textView.text = text
                textView.visibility = View.VISIBLE
            } ?: run {
                textView.visibility = View.INVISIBLE
            }
        }
        container.findViewById<ImageView>(R.id.image)?.let {
            // The load starts on the IO dispatcher. CarouselImageLoader switches to the main
            // dispatcher for every change it makes to the views.
            CoroutineScope(Dispatchers.IO).launch {
                CarouselImageLoader(creative, holder, it).load()
            }
        }
        // A new listener is created on each bind and replaces any earlier one, along with that
        // listener's in-flight guard. The container is passed as both the layout and the container
        // argument.
        container.setOnClickListener(
            CarouselClickListener(
                container,
                creativeView,
                creative,
                container
            )
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        with (parent.context) {
            val text = AdBadgeView(this).apply {
                id = R.id.text
                visibility = View.INVISIBLE
            }
            val imageView = ImageView(this).apply {
                id = R.id.image
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
                adjustViewBounds = true
            }
            FrameLayout(this).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The container stays hidden until CarouselImageLoader makes it visible, whether
                // or not the image loaded.
                visibility = View.INVISIBLE
                addView(imageView)
                addView(text)
            }.let {
                return ViewHolder(container = it)
            }
        }
    }

    inner class ViewHolder(
        val container: FrameLayout
    ): RecyclerView.ViewHolder(container)
}
