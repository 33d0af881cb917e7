/*
 * Fills the whole canvas clip with a single Paint. Alpha and color filter changes go straight to
 * that paint, and opacity is always reported as translucent.
 */
package app.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

internal class SolidPaintDrawable : Drawable() {

    /**
     * Must be assigned before any draw, alpha or filter call, or the lateinit access throws.
     */
    lateinit var paint: Paint

    final override fun draw(canvas: Canvas) {
        canvas.drawPaint(paint)
    }

    final override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    final override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    final override fun getOpacity() = PixelFormat.TRANSLUCENT
}
