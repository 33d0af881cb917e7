package app.carousel


import com.lorvarix.comics.R
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ad.video.CreativeView
import ad.video.ImageAdView
import ad.video.AdBadgeView
import app.comment2.CommentUi
import java.util.ArrayList

class RoundedCreativeAdapter(
    private val creativeViews: ArrayList<CreativeView>,
    private val cornerRadiusDp: Float,
) : RecyclerView.Adapter<RoundedCreativeAdapter.ViewHolder>() {

    /**
     * No looping: the count equals the list size, so positions run from 0 to size - 1.
     */
    override fun getItemCount(): Int = creativeViews.size

    // Each creative gets its own view type, so its view is only attached to one holder.
    override fun getItemViewType(position: Int): Int =
        position % creativeViews.size

    /**
     * Binding does nothing; text and color are fixed in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view type equals the position, so it indexes creativeViews directly and each holder
        // is built for exactly one creative. The rows are ImageAdViews (PopupDialog builds them),
        // which carry their creative; the holder hosts the creative view's own view.
        val view = creativeViews[viewType]
        with (parent.context) {
            val text = AdBadgeView(this)
            text.id = R.id.text
            text.visibility = View.INVISIBLE
            (view as ImageAdView).creative.getText()?.let { txt ->
                text.text = txt
                text.visibility = View.VISIBLE
            } ?: run {
                text.visibility = View.INVISIBLE
            }

            val layout = FrameLayout(this).apply {
                id = R.id.image
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView(view.view)
                addView(text)
            }
            layout.background = GradientDrawable().apply {
                // toInt truncates before the dp-to-px conversion, so 8.7 dp is treated as 8 dp.
                cornerRadius = CommentUi.dpToPx(layout, cornerRadiusDp.toInt()).toFloat()
                setColor(Color.parseColor((view as ImageAdView).creative.getBackgroundColor()))
            }
            // Clips the children to the rounded background outline, so the creative's corners are
            // cut as well.
            layout.clipToOutline = true
            return ViewHolder(layout)
        }
    }

    class ViewHolder(
        val container: FrameLayout
    ): RecyclerView.ViewHolder(container)
}
