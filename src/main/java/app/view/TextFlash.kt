package app.view

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Lights a tag label up with a soft glow of [color]: a text shadow blurred by [radius] and moved
 * down by [offset] (pixels). The tag filter lists pass 2dp and 4dp for the selected tag and zeros
 * otherwise; a zero radius removes the shadow layer, so a recycled row loses the glow.
 */
fun TextView.flash(offset: Float, radius: Float, @ColorRes color: Int) {
    setShadowLayer(radius, 0f, offset, ContextCompat.getColor(context, color))
}
