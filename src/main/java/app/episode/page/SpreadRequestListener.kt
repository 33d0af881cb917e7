/*
 * Reports Glide results for one spread back to its holder and, when a page size is known, shows
 * the image fitted inside a background of that size.
 */
package app.episode.page

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.Size
import android.view.Gravity
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class SpreadRequestListener(
    private val spread: IntRange,
    private val holder: PageViewHolder,
    private val size: Size?,
    private val imageView: ImageView,
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        holder.onImageLoaded(spread, false)
        // Returning false lets Glide go on to its target's normal failure handling.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        holder.onImageLoaded(spread, true)
        // With no size, false lets Glide put the decoded drawable into the view itself.
        val s = size ?: return false
        val drawable = resource
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        val ctx = holder.itemView.context
        val colorDrawable = ColorDrawable(ctx.getColor(2131099734))
        // Page-sized background with the image scaled to fit on top
        val layer = LayerDrawable(arrayOf<Drawable>(colorDrawable, drawable))
        layer.setLayerSize(0, s.width, s.height)
        // A 500x500 image in a 1000x1500 page gets scale min(2, 3) = 2, so it is drawn 1000x1000
        // and centred on the coloured background. A drawable with no intrinsic size keeps its
        // default layer size.
        if (w > 0 && h > 0) {
            val scale = minOf(s.width.toFloat() / w, s.height.toFloat() / h)
            layer.setLayerSize(1, (w * scale).toInt(), (h * scale).toInt())
        }
        layer.setLayerGravity(1, Gravity.CENTER)
        imageView.setImageDrawable(layer)
        // True tells Glide that the view has already been set, so the layered drawable is not
        // replaced.
        return true
    }
}
