package com.lorvarix.comics.view.comic.episode.page.turn

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.curl.CurlSide
import app.curl.PageCurlFrame
import app.curl.PageCurlRenderer
import com.lorvarix.comics.R

/**
 * Draws a page turn above the pager: the page being turned (frontBitmap) curls away from the fold
 * line (startX, startY)-(offsetX, offsetY) and uncovers the page under it (backBitmap).
 */
class ComicEpisodePageTurnOverlayView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    /** The renderer set up by the controller; a turn draws with it while it runs. */
    internal var renderer: PageCurlRenderer? = null

    /** The renderer of the turn in progress, null while no turn is shown. */
    internal var activeRenderer: PageCurlRenderer? = null

    var frontBitmap: Bitmap? = null
    var backBitmap: Bitmap? = null
    var curlSide: CurlSide? = null

    var startX = 0f
    var startY = 0f
    var offsetX = 0f
    var offsetY = 0f

    private var forward = true
    private var rightToLeft = false
    private var hasShadow = false
    private var spreadPage = false

    // Shown where the page under the curl has no bitmap yet.
    private val underColor = ContextCompat.getColor(context, R.color.black_50)

    fun startTurn(
        bitmap: Bitmap,
        forward: Boolean,
        rightToLeft: Boolean,
        side: CurlSide?,
        topX: Float,
        topY: Float,
        bottomX: Float,
        bottomY: Float,
        hasShadow: Boolean,
        spreadPage: Boolean
    ) {
        frontBitmap = bitmap
        this.forward = forward
        this.rightToLeft = rightToLeft
        curlSide = side
        startX = topX
        startY = topY
        offsetX = bottomX
        offsetY = bottomY
        this.hasShadow = hasShadow
        this.spreadPage = spreadPage
        activeRenderer = renderer
        visibility = VISIBLE
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val drawer = activeRenderer ?: return
        val front = frontBitmap ?: return
        drawer.drawPage(
            canvas,
            PageCurlFrame(
                front,
                backBitmap,
                startX,
                startY,
                offsetX,
                offsetY,
                forward,
                !rightToLeft,
                width.toFloat(),
                height.toFloat(),
                underColor,
                !rightToLeft,
                curlSide ?: CurlSide.Full,
                0f,
                0f,
                spreadPage,
                hasShadow
            )
        )
    }
}
