package drawable

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Fills the bounds with backgroundColor and draws a 1 dp border in borderColor, each corner with
 * its own radius in pixels. Start and end follow the layout direction, so they swap in RTL.
 */
class RoundedBackgroundDrawable(
    backgroundColor: Int = Color.TRANSPARENT,
    borderColor: Int,
    private val topStart: Float = 0f,
    private val topEnd: Float = 0f,
    private val bottomStart: Float = 0f,
    private val bottomEnd: Float = 0f,
) : Drawable() {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = backgroundColor
    }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = borderColor
        strokeWidth = Resources.getSystem().displayMetrics.density
    }

    private val path = Path()
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        val topLeft = if (rtl) topEnd else topStart
        val topRight = if (rtl) topStart else topEnd
        val bottomLeft = if (rtl) bottomEnd else bottomStart
        val bottomRight = if (rtl) bottomStart else bottomEnd
        val radii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)

        // The stroke is centred on the path, so the path is inset by half its width to keep the
        // border inside the bounds.
        val inset = borderPaint.strokeWidth / 2
        rect.set(bounds)
        rect.inset(inset, inset)
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, fillPaint)
        canvas.drawPath(path, borderPaint)
    }

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        borderPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        borderPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
