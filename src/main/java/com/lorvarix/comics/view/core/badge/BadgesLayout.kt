/*
 * Clips its children to a rounded rectangle that fills the view. onSizeChanged rebuilds the shared
 * path from the new size and corner radius, and dispatchDraw applies it around child drawing.
 */
package com.lorvarix.comics.view.core.badge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout

import privonor.tasks.ContextTask


import app.unit.ValueFactory

class BadgesLayout(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs, 0, 0) {
    /**
     * Both values are created on first use; corner and path cast them to their expected types.
     */
    private val lazyCorner = lazy(ContextTask(context, 4))
    private val lazyPath = lazy(ValueFactory(3))
    private val corner: Float
        get() = (lazyCorner.value as Number).toFloat()
    private val path: Path
        get() = lazyPath.value as Path
    override fun dispatchDraw(canvas: Canvas)
    {
        // Saving and restoring keeps the clip to child drawing; the background, drawn before
        // dispatchDraw, is not clipped.
        val c = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(c);
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)
    {
        super.onSizeChanged(w, h, oldw, oldh)

        // Reset clears the previous size's rectangle so shapes don't pile up; for w=200, h=80 the
        // path becomes one 200×80 rounded rectangle.
        path.reset()
        path.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), corner, corner, Path.Direction.CW);
        path.close()
    }
}
