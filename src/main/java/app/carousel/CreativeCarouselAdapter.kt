/*
 * Endless carousel adapter that hosts existing CreativeView instances inside plain FrameLayout
 * holders. Each position maps to a creative by modulo. Binding moves that creative's view into the
 * bound holder, sets the container background from the creative's colour, and shows or hides the
 * badge text.
 */
package app.carousel


import com.lorvarix.comics.R
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ad.video.CreativeView
import ad.video.AdBadgeView

class CreativeCarouselAdapter(
    private val creativeViews: List<CreativeView>
): RecyclerView.Adapter<CreativeCarouselAdapter.ViewHolder>() {

    /**
     * Reports the largest Int so the list can be scrolled practically without end. Positions wrap
     * through creativeViews in onBindViewHolder.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For example, with three creatives, position 7 binds index 1.
        val index = position % creativeViews.size
        val creativeView = creativeViews[index]
        val creative = creativeView.creative
        // A creative view can only have one parent, so detach it from the previous holder first.
        creativeView.parent?.let {
            (it as? ViewGroup)?.removeView(creativeView)
        }
        val container = holder.container
        val image = container.findViewById<View>(R.id.carousel_creative_image_view)
        if (image != null) {
            container.removeView(image)
        }
        // The view is inserted at index 0 so it draws beneath the AdBadgeView added in
        // onCreateViewHolder.
        container.addView(creativeView, 0)
        // Color.parseColor throws IllegalArgumentException if the creative's colour string cannot
        // be parsed.
        container.setBackgroundColor(Color.parseColor(creative.getBackgroundColor()))
        container.findViewById<TextView>(R.id.text)?.let {
            creative.getText()?.let { text ->
                it.text = text
                it.visibility = View.VISIBLE
            } ?: run {
                // INVISIBLE rather than GONE keeps the badge's layout space when a creative has no
                // text.
                it.visibility = View.INVISIBLE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        with (parent.context) {
            val textView = AdBadgeView(this)
            textView.id = R.id.text
            textView.visibility = View.INVISIBLE
            return ViewHolder(
                FrameLayout(this).apply {
                    id = R.id.image
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    addView(textView)
                }
            )
        }
    }

    inner class ViewHolder(
        val container: FrameLayout
    ): RecyclerView.ViewHolder(container)
}
