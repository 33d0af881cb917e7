/*
 * Paints a soft shadow that fills the view. It draws a solid rectangle inset by shadowMargin, then
 * four linear-gradient strips that fade from shadowRGB to transparent toward each edge, then four
 * radial-gradient quarter circles in the corners. The shadowMargin setter builds the corner clip
 * paths inside a local square of side cornerSize, and onDraw moves the canvas to each corner
 * before clipping. Setting any of the three public properties invalidates the view.
 */
package com.lorvarix.comics.view.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color.BLACK
import android.graphics.Color.TRANSPARENT
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.Shader.TileMode
import android.util.AttributeSet
import android.view.View

class ShadowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : View(context, attrs, 0, 0) {

    private val topLeftPath = Path()
    private val topRightPath = Path()
    private val bottomLeftPath = Path()
    private val bottomRightPath = Path()
    /**
     * Width of the fading band on every side. The corner paths are built only when this setter
     * runs, and the initializer does not run it, so the corner wedges stay empty until
     * shadowMargin is assigned. For example, 8f gives a cornerSize of 16f.
     */
    var shadowMargin = 1f
        set(value) {
            field = value
            cornerSize = value * 2f

            // Quarter-circle clip paths for the four corners, each closed to the arc's centre.
            topLeftPath.reset()
            // The arc from 180 to 270 degrees runs from the left point (0, value) to the top point
            // (value, 0). The line back to the centre closes a pie wedge in the top-left quadrant,
            // and the other three paths cover the other quadrants the same way.
            topLeftPath.addArc(0f, 0f, cornerSize, cornerSize, 180f, 90f)
            topLeftPath.lineTo(value, value)
            topLeftPath.close()

            topRightPath.reset()
            topRightPath.addArc(0f, 0f, cornerSize, cornerSize, 270f, 90f)
            topRightPath.lineTo(value, value)
            topRightPath.close()

            bottomLeftPath.reset()
            bottomLeftPath.addArc(0f, 0f, cornerSize, cornerSize, 90f, 90f)
            bottomLeftPath.lineTo(value, value)
            bottomLeftPath.close()

            bottomRightPath.reset()
            bottomRightPath.addArc(0f, 0f, cornerSize, cornerSize, 0f, 90f)
            bottomRightPath.lineTo(value, value)
            bottomRightPath.close()

            invalidate()
        }
    private var cornerSize = 2f
    var shadowRGB: Int = DEFAULT_SHADOW_RGB
        set(value) {
            field = value
            invalidate()
        }
    var shadowAlpha: Int = DEFAULT_SHADOW_ALPHA
        set(value) {
            field = value
            invalidate()
        }
    private val circlePaint: Paint by lazy { Paint() }
    private val linearPaint: Paint by lazy { Paint() }
    private val defaultPaint: Paint by lazy { Paint() }
    /**
     * The gradient lives in the same local corner square as the paths, going from shadowRGB at the
     * centre (shadowMargin, shadowMargin) to transparent at radius shadowMargin. Because of this,
     * each translate in onDraw moves the gradient along with its wedge.
     */
    private fun circleShader(): RadialGradient = RadialGradient(
            shadowMargin, shadowMargin, shadowMargin, shadowRGB, TRANSPARENT, TileMode.CLAMP)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rw = width.toFloat()
        val rh = height.toFloat()
        val extractCornerSizeW = rw - cornerSize
        val extractMarginW = rw - shadowMargin
        val extractCornerSizeH = rh - cornerSize
        val extractMarginH = rh - shadowMargin
        circlePaint.shader = circleShader()
        // The alpha is set after the shader so that it scales the gradient's output. On
        // defaultPaint the alpha must be set after the color, because setting the color replaces
        // the alpha with shadowRGB's own.
        circlePaint.alpha = shadowAlpha
        defaultPaint.color = shadowRGB
        defaultPaint.alpha = shadowAlpha
        // Solid centre, then fading edges, then the rounded corners.
        canvas.drawRect(shadowMargin, shadowMargin, rw - shadowMargin, rh - shadowMargin,
                defaultPaint)
        // Each strip's gradient runs from the margin line out to the view edge. Here x goes from
        // shadowMargin down to 0, so the left strip is darkest next to the solid centre.
        linearPaint.shader = LinearGradient(shadowMargin, shadowMargin, 0f, shadowMargin, shadowRGB,
                TRANSPARENT, TileMode.CLAMP)
        linearPaint.alpha = shadowAlpha
        canvas.drawRect(0f, shadowMargin, shadowMargin, extractMarginH, linearPaint)
        linearPaint.shader = LinearGradient(shadowMargin, shadowMargin, shadowMargin, 0f,
                shadowRGB, TRANSPARENT, TileMode.CLAMP)
        linearPaint.alpha = shadowAlpha
        canvas.drawRect(shadowMargin, 0f, extractMarginW, shadowMargin, linearPaint)
        linearPaint.shader = LinearGradient(extractMarginW, shadowMargin, rw, shadowMargin,
                shadowRGB, TRANSPARENT, TileMode.CLAMP)
        linearPaint.alpha = shadowAlpha
        canvas.drawRect(extractMarginW, shadowMargin, rw, extractMarginH, linearPaint)
        linearPaint.shader = LinearGradient(shadowMargin, extractMarginH, shadowMargin, rh,
                shadowRGB, TRANSPARENT, TileMode.CLAMP)
        linearPaint.alpha = shadowAlpha
        canvas.drawRect(shadowMargin, extractMarginH, extractMarginW, rh, linearPaint)
        canvas.save()
        canvas.clipPath(topLeftPath)
        canvas.drawRect(0f, 0f, cornerSize, cornerSize, circlePaint)
        canvas.restore()
        canvas.save()
        // The shift is width minus cornerSize. With a width of 100 and a margin of 8, the shift is
        // 84, and the wedge's x range of 8 to 16 lands on 92 to 100.
        canvas.translate(extractCornerSizeW, 0f)
        canvas.clipPath(topRightPath)
        canvas.drawRect(0f, 0f, cornerSize, cornerSize, circlePaint)
        canvas.restore()
        canvas.save()
        canvas.translate(0f, extractCornerSizeH)
        canvas.clipPath(bottomLeftPath)
        canvas.drawRect(0f, 0f, cornerSize, cornerSize, circlePaint)
        canvas.restore()
        canvas.save()
        canvas.translate(extractCornerSizeW, extractCornerSizeH)
        canvas.clipPath(bottomRightPath)
        canvas.drawRect(0f, 0f, cornerSize, cornerSize, circlePaint)
        canvas.restore()
    }

    companion object {
        private const val DEFAULT_SHADOW_RGB = BLACK
        /**
         * This alpha is out of 255, so 61 gives about a quarter of full opacity.
         */
        private const val DEFAULT_SHADOW_ALPHA = 0x3D
    }
}
