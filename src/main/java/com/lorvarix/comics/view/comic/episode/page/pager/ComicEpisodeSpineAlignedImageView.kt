package com.lorvarix.comics.view.comic.episode.page.pager

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.episode.page.SpineSide

/**
 * Image view for one half of a spread. With a spine side set, the image is scaled to fit and
 * pushed against that edge, so the two halves meet at the spine; with none, the scale type set
 * by the caller applies.
 */
class ComicEpisodeSpineAlignedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var spineSide: SpineSide? = null
        set(value) {
            field = value
            if (value != null) {
                scaleType = ScaleType.MATRIX
                alignToSpine()
            }
        }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        alignToSpine()
        return changed
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        alignToSpine()
    }

    private fun alignToSpine() {
        val side = spineSide ?: return
        val d = drawable ?: return
        val vw = (width - paddingLeft - paddingRight).toFloat()
        val vh = (height - paddingTop - paddingBottom).toFloat()
        val dw = d.intrinsicWidth
        val dh = d.intrinsicHeight
        if (vw <= 0f || vh <= 0f || dw <= 0 || dh <= 0) return
        val scale = minOf(vw / dw, vh / dh)
        val dx = if (side == SpineSide.Left) 0f else vw - dw * scale
        val dy = (vh - dh * scale) / 2f
        val m = Matrix()
        m.setScale(scale, scale)
        m.postTranslate(dx, dy)
        imageMatrix = m
    }
}
