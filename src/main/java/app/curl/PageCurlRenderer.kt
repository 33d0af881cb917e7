/*
 * Draws one frame of a page-curl animation onto a Canvas from a PageCurlFrame. drawPage either
 * curls one half of a two-page spread or curls the whole view, writing the fold into the shared
 * geometry through computeCurlGeometry. It then paints in layers: drawPageFace for the page
 * underneath, drawCurl for the still-flat part with its rim and fold shading, and drawFlipFace for
 * the mirrored flap with its shadow. Content bounds are fractions of the bitmap size, found by
 * scanning one middle row and two columns for opaque pixels. updateCache reruns that scan only
 * when the bitmap objects or the direction flags change. Paints, paths, matrices and arrays are
 * reused fields, so one instance draws one frame at a time.
 */
package app.curl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import app.util2.MathUtils.clamp
import app.util4.smoothStepProgress
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Renders a page-curl animation onto a Canvas.
 */
internal class PageCurlRenderer(context: Context) : CurlTarget {

    /**
     * Fold state written by each computeCurlGeometry call in drawPage and read by drawCurl,
     * drawFlipFace and applyGradient. As a plain Java field, it holds whatever the most recent
     * computation left in it.
     */
    @JvmField
    val geometry = CurlState()

    /** Blur radius (px) for the flap shadow. */
    private val shadowRadius = 11f * context.resources.displayMetrics.density

    /** Shadow offset along x (px), before it is rotated with the fold. */
    private val shadowDx = -1.5f * context.resources.displayMetrics.density

    /** Shadow offset along y (px), before it is rotated with the fold. */
    private val shadowDy = 0f * context.resources.displayMetrics.density

    /**
     * Filtering smooths page bitmaps drawn under the flap's rotation and mirroring.
     */
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    /**
     * Alpha 128 of 255 draws the flap bitmap at about half opacity in the centerSplit case, before
     * overlayPaint is drawn over it.
     */
    private val dimPaint = Paint(Paint.FILTER_BITMAP_FLAG).apply { alpha = 128 }
    /**
     * Shared fill for backgrounds, margins and the crease; its color is set right before every
     * use, so no caller relies on an earlier value.
     */
    private val fillPaint = Paint()
    private val overlayPaint = Paint().apply {
        // The literal is a Long because its top bit is set, hence toInt() to get the signed ARGB
        // Int that Paint expects.
        color = 0xC0FFFFFF.toInt()
    }

    // Reusable shadow paint — draws the flap shadow through setShadowLayer.
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // The fill itself is fully transparent; drawFlipFace gives this paint a new shadow layer
        // on each frame.
        color = 0x00000000
        style = Paint.Style.FILL
    }

    /**
     * Stroke for the flap outline. drawFlipFace replaces its alpha with 42 times the progress, so
     * the alpha byte of this color lasts only until the first draw.
     */
    private val edgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x2A000000
        style = Paint.Style.STROKE
        // A raw pixel width, not scaled by display density like the other sizes here.
        strokeWidth = 1.5f
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }

    // Width (px) of the shading band along the fold, and the upper limit of its tapered ends.
    private val foldWidth = 16f * context.resources.displayMetrics.density
    /**
     * Cap for the length of each tapered end of the fold band. drawCurl uses min(maxFold, 45% of
     * the fold length), so at density 1 a 100 px fold gets 45 px ends and a 400 px fold is capped
     * at 48 px.
     */
    private val maxFold = 48f * context.resources.displayMetrics.density

    // Fold shading gradients in unit space; placed per draw through a local matrix.
    private val curlGradient = LinearGradient(
        0f, 0f, 1f, 0f,
        intArrayOf(0xFF000000.toInt(), 0x73000000, 0x00000000),
        floatArrayOf(0f, 0.4f, 1f),
        Shader.TileMode.CLAMP
    )
    /**
     * Drawn through shadePaint on the flap, spanning the lineDistance from the fold start to the
     * flap quad.
     */
    private val shadowGradient = LinearGradient(
        0f, 0f, 1f, 0f,
        intArrayOf(0x80FFFFFF.toInt(), 0xA6000000.toInt(), 0x40000000, 0x00000000),
        floatArrayOf(0f, 0.08f, 0.35f, 0.8f),
        Shader.TileMode.CLAMP
    )
    /**
     * Drawn through rimPaint outside the flat part of the page, spanning 55% of the lineDistance
     * measured on the flap quad.
     */
    private val edgeGradient = LinearGradient(
        0f, 0f, 1f, 0f,
        intArrayOf(0x99000000.toInt(), 0x3D000000, 0x38FFFFFF, 0x00FFFFFF),
        floatArrayOf(0f, 0.18f, 0.45f, 1f),
        Shader.TileMode.CLAMP
    )

    // Reused paints — alpha set per use.
    private val curlPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Shades the band along the fold inside the flat part; drawCurl sets its alpha to 64 times
        // the progress.
        shader = curlGradient
    }
    /**
     * Shades the flap face; the alpha is set in drawFlipFace depending on centerSplit.
     */
    private val shadePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        shader = shadowGradient
    }
    private val rimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        shader = edgeGradient
    }

    // Scratch objects reused across frames.
    private val rotationMatrix = Matrix()
    /**
     * Eight x,y points for the band path in drawCurl: the moveTo point, the two control points and
     * end of the first cubic, the lineTo target, then the two control points and end of the second
     * cubic.
     */
    private val foldCoords = FloatArray(16)
    /**
     * Unit normal of the fold line, shared between methods. It is passed to intersectsEdge and
     * overwritten by the band code in drawCurl. applyGradient reads it to orient every gradient,
     * so it has to hold the right direction before each applyGradient call.
     */
    private val normal = FloatArray(2)
    /**
     * Local matrix for the fold gradients, rebuilt from scratch in each applyGradient call.
     */
    private val gradientMatrix = Matrix()
    /**
     * Path of geometry.flatQuad, used in drawCurl both to clip out the rim shading and to clip in
     * the flat page.
     */
    private val pageClip = Path()
    /**
     * Path of geometry.flapQuad, used in drawFlipFace to clip the flap contents and to stroke its
     * edge.
     */
    private val pageOutline = Path()
    /**
     * Expanded flap quad that carries the shadow layer.
     */
    private val shadowOutline = Path()
    /**
     * Closed band path along the fold, rebuilt on each drawCurl.
     */
    private val curlOutline = Path()
    /**
     * Clip box of the curling page in the half-spread branch.
     */
    private val clipBounds = RectF()
    /**
     * Fold endpoints handed to computeCurlGeometry as top x, top y, bottom x, bottom y; drawPage
     * clamps, shifts or scales them before each call.
     */
    private val quad = FloatArray(4)
    /**
     * Two-float scratch passed to computeCurlGeometry and also overwritten in drawFlipFace with
     * the rotated shadow offset.
     */
    private val point = FloatArray(2)
    /**
     * Four expanded shadow corners as x,y pairs.
     */
    private val shadowCorners = FloatArray(8)
    /**
     * Unit normals of the four flap edges; edge i runs from corner i to corner (i + 1) % 4.
     */
    private val edgeNormalX = FloatArray(4)
    private val edgeNormalY = FloatArray(4)

    // Content bounds (fractions). Cache invalidated when the bitmaps or flags change.
    private val frontBounds = CurlBounds()
    /**
     * Bounds of the under bitmap, or a copy of frontBounds when there is none.
     */
    private val backBounds = CurlBounds()

    /** Union of [frontBounds] and [backBounds], or one of them — used for clip/translate. */
    private val combinedBounds = CurlBounds()

    /**
     * Bitmaps last scanned. updateCache compares them with ===, so a new Bitmap object triggers a
     * rescan even with equal pixels, while pixels changed inside the same object do not.
     */
    private var cachedFront: android.graphics.Bitmap? = null
    private var cachedBack: android.graphics.Bitmap? = null
    /**
     * Starts as true, but the null cachedFront still forces a rescan on the first updateCache,
     * because frame.front is a non-null Bitmap.
     */
    private var cachedFlip = true

    /** Last usePreviousPageBounds value that [combinedBounds] was built with. */
    private var cachedClip = false
    /**
     * Scratch pixel buffers, reallocated only when the bitmap height (column) or width (row)
     * changes.
     */
    private var columnPixels = IntArray(0)
    private var rowPixels = IntArray(0)

    /**
     * Scan [bitmap] to find the content bounding box (excluding transparent padding).
     * Invoked for the front or back bitmap as needed.
     */
    fun computeBounds(bitmap: android.graphics.Bitmap, bounds: CurlBounds) {
        val w = bitmap.width
        val h = bitmap.height
        // Defaults describe a full page split at the middle; they are kept for any half or column
        // with no opaque pixel.
        bounds.top = 0f
        bounds.bottom = 1f
        bounds.left = 0f
        bounds.right = 1f
        bounds.leftStart = 0f
        bounds.leftEnd = 0.5f
        bounds.leftTop = 0f
        bounds.leftBottom = 1f
        bounds.rightStart = 0.5f
        bounds.rightEnd = 1f
        bounds.rightTop = 0f
        bounds.rightBottom = 1f
        // An empty bitmap keeps the defaults and skips the pixel reads below.
        if (w <= 0 || h <= 0) return

        if (rowPixels.size != w) rowPixels = IntArray(w)
        // Only row h / 2 is sampled, so the horizontal bounds reflect that single row; for h = 800
        // it reads row 400.
        bitmap.getPixels(rowPixels, 0, w, 0, h / 2, w, 1)
        val midRow = w / 2
        // The left half is [0, w/2) and the right half is [w/2, w); for w = 201 these are [0, 100)
        // and [100, 201).
        val packedLeft = findOpaqueRange(rowPixels, 0, midRow)
        val packedRight = findOpaqueRange(rowPixels, midRow, w)

        val wf = w.toFloat()
        if (packedLeft >= 0) {
            // Unpacking example: opaque pixels 3..10 pack to 3 shl 16 or 11 = 196619. shr 16 gives
            // 3 and and 0xFFFF gives 11, so for w = 200 the range is 0.015 to 0.055, with the end
            // exclusive.
            bounds.leftStart = (packedLeft shr 16) / wf
            bounds.leftEnd = (packedLeft and 0xFFFF) / wf
        }
        if (packedRight >= 0) {
            bounds.rightStart = (packedRight shr 16) / wf
            bounds.rightEnd = (packedRight and 0xFFFF) / wf
        }
        // If the left half is empty, the overall left falls back to the right half's start. If
        // both halves are empty, left and right both stay 0.5.
        bounds.left = if (packedLeft >= 0) bounds.leftStart else bounds.rightStart
        bounds.right = if (packedRight >= 0) bounds.rightEnd else bounds.leftEnd

        // One buffer serves both column scans, sized to the bitmap height.
        if (columnPixels.size != h) columnPixels = IntArray(h)

        // Each sampled column sits at the midpoint of its half's opaque range; with default left
        // bounds 0 and 0.5 and w = 200 this is x = 50.
        val lx = ((bounds.leftStart + bounds.leftEnd) * 0.5f * wf).toInt()
        val packedRows1 = findOpaqueRows(lx, bitmap)
        val rx = ((bounds.rightStart + bounds.rightEnd) * 0.5f * wf).toInt()
        val packedRows2 = findOpaqueRows(rx, bitmap)
        val hf = h.toFloat()
        if (packedRows1 >= 0) {
            bounds.leftTop = (packedRows1 shr 16) / hf
            bounds.leftBottom = (packedRows1 and 0xFFFF) / hf
        }
        if (packedRows2 >= 0) {
            bounds.rightTop = (packedRows2 shr 16) / hf
            bounds.rightBottom = (packedRows2 and 0xFFFF) / hf
        }
        // The union of both column results gives one box covering both halves even when their
        // heights differ.
        bounds.top = min(bounds.leftTop, bounds.rightTop)
        bounds.bottom = max(bounds.leftBottom, bounds.rightBottom)
    }

    /** Draw the page curl animation onto [canvas] from [frame]. */
    fun drawPage(canvas: Canvas, frame: PageCurlFrame) {
        val viewWidth = frame.width
        // A zero or negative size draws nothing.
        if (viewWidth <= 0f) return
        val viewHeight = frame.height
        if (viewHeight <= 0f) return

        val halfViewWidth = viewWidth * 0.5f
        val geo = geometry
        val curlBounds = combinedBounds
        val quad = quad
        val tx = frame.curlTopX
        val ty = frame.curlTopY
        val bx = frame.curlBottomX
        val by = frame.curlBottomY
        val isForward = frame.forward
        val front = frame.front
        val back = frame.under
        // Full curls the whole view; any other side curls one half of a two-page spread in the
        // branch below.
        val isFullSpread = frame.foldPage == CurlSide.Full

        // one page of the spread curls
        if (!isFullSpread) {
            updateCache(frame)
            val isRightFold = frame.foldPage == CurlSide.Right
            // A right fold spans from the view center to the right page's content end. A left fold
            // spans from the left page's content start to the center. Either way, spreadWidth is
            // one page's width in pixels.
            val clipLeft = if (isRightFold) halfViewWidth else curlBounds.leftStart * viewWidth
            val clipRight = if (isRightFold) curlBounds.rightEnd * viewWidth else halfViewWidth
            val spreadWidth = clipRight - clipLeft

            // Sets the x alignment used for the flap's bitmap: the left content start for a right
            // fold, otherwise the center.
            val gutterX = if (isRightFold) curlBounds.leftStart * viewWidth else halfViewWidth
            val curlBitmap = if (isForward) front else back
            val underBitmap = if (isForward) back else front

            // When the reading direction matches the curl direction, x is shifted by the width
            // outside this half. For viewWidth 1000 and spreadWidth 450 the shift is 550, so tx
            // 800 becomes 250 before being clamped to 0..450.
            val revealShift = if (frame.leftToRight == isForward) viewWidth - spreadWidth else 0f

            quad[0] = clamp(tx - revealShift, 0f, spreadWidth)
            quad[1] = ty
            quad[2] = clamp(bx - revealShift, 0f, spreadWidth)
            quad[3] = by
            computeCurlGeometry(quad, isRightFold, spreadWidth, viewHeight, geo, point)

            // This first pass uses the full view height only to decide idle or complete; both
            // cases draw one flat page and stop.
            if (geo.isIdle) {
                drawPageFace(canvas, frame, underBitmap)
                return
            }
            if (geo.isComplete) {
                // A complete backward curl whose top y is exactly 0 shows front instead of the
                // curled bitmap.
                drawPageFace(canvas, frame, if (isForward || quad[1] != 0f) curlBitmap else front)
                return
            }

            // The whole view first gets the front bitmap; the curling half is then painted over it
            // inside its clip.
            drawPageFace(canvas, frame, front)

            // The second pass measures y from the curling page's content top, so the geometry
            // covers only that page's content height. For example, 0.05 and 0.95 of 1000 px give
            // 50 to 950 and a height of 900.
            val curlTopYPx = (if (isRightFold) curlBounds.rightTop else curlBounds.leftTop) * viewHeight
            val curlBottomYPx = (if (isRightFold) curlBounds.rightBottom else curlBounds.leftBottom) * viewHeight
            val curlSpreadHeight = curlBottomYPx - curlTopYPx
            quad[1] = ty - curlTopYPx
            quad[3] = by - curlTopYPx
            computeCurlGeometry(quad, isRightFold, spreadWidth, curlSpreadHeight, geo, point)

            // This frame lives in the translated space of the clip box. It is marked Full so the
            // nested drawing treats it as a whole page, takes leftToRight from the fold side, and
            // shifts the bitmap back by the clip origin so it stays aligned with the view.
            val curlFrameInner = frame.copy(
                curlTopX = quad[0],
                curlTopY = quad[1],
                curlBottomX = quad[2],
                curlBottomY = quad[3],
                leftToRight = isRightFold,
                width = spreadWidth, height = curlSpreadHeight,
                foldPage = CurlSide.Full,
                bitmapOffsetX = -clipLeft,
                bitmapOffsetY = -curlTopYPx
            )

            // Only the bitmap offset differs, so the flap aligns its bitmap to gutterX rather than
            // clipLeft.
            val underFrameInner = curlFrameInner.copy(bitmapOffsetX = -gutterX)

            val spreadFallback = frame.centerSpine
            val backPageBitmap = frame.under

            // The second pass can still report idle or complete because the height and y origin
            // changed; only idle repaints the under page inside the clip before the optional
            // crease.
            if (geo.isComplete || geo.isIdle) {
                if (geo.isIdle) {
                    clipBounds.set(clipLeft, curlTopYPx, clipRight, curlBottomYPx)
                    canvas.save()
                    canvas.clipRect(clipBounds)
                    canvas.translate(clipLeft, curlTopYPx)
                    drawPageFace(canvas, curlFrameInner, backPageBitmap)
                    canvas.restore()
                }
                if (spreadFallback) drawCreaseLine(canvas, frame)
                return
            }

            // The under page and the flat part are clipped to the curling page's box. The flap is
            // drawn after this restore with only a translate, so the flap and its shadow may
            // extend outside the box.
            clipBounds.set(clipLeft, curlTopYPx, clipRight, curlBottomYPx)
            canvas.save()
            canvas.clipRect(clipBounds)
            canvas.translate(clipLeft, curlTopYPx)
            drawPageFace(canvas, curlFrameInner, backPageBitmap)
            drawCurl(canvas, curlFrameInner, frame.front)
            canvas.restore()

            // The crease is drawn before the flap, so the flap covers it where they overlap.
            if (spreadFallback) drawCreaseLine(canvas, frame)
            canvas.save()
            canvas.translate(clipLeft, curlTopYPx)
            // centerSplit false makes drawFlipFace mirror the bitmap inside the flap; fadeIn false
            // skips the fading layer.
            drawFlipFace(canvas, underFrameInner, backPageBitmap, centerSplit = false, fadeIn = false)
            canvas.restore()
            return
        }

        // the whole view curls
        updateCache(frame)
        val contentTop = curlBounds.top * viewHeight
        val contentBottom = viewHeight * curlBounds.bottom
        val contentLeft = curlBounds.left * viewWidth
        val contentRight = viewWidth * curlBounds.right
        // Forward curls lift front and reveal under; backward curls do the reverse.
        val drawFront = if (isForward) back else front
        val drawBack = if (isForward) front else back

        quad[0] = tx
        quad[1] = ty
        quad[2] = bx
        quad[3] = by
        computeCurlGeometry(quad, frame.leftToRight, viewWidth, viewHeight, geo, point)

        if (geo.isIdle) {
            drawPageFace(canvas, frame, drawFront)
            return
        }
        if (geo.isComplete) {
            // Same rule as the half-spread branch: a complete backward curl with top y exactly 0
            // shows front.
            drawPageFace(canvas, frame, if (!isForward && quad[1] == 0f) front else drawBack)
            return
        }

        // skip cropping when content fills the view
        val yBoundsFill = contentTop <= 0.5f && contentBottom >= viewHeight - 0.5f
        // Half-pixel tolerance: content from 0.4 to 999.6 in a 1000 px view counts as filling it,
        // so the uncropped path runs.
        val xFill = contentLeft <= 0.5f && contentRight >= viewWidth - 0.5f
        if (yBoundsFill && xFill) {
            drawPageFace(canvas, frame, drawFront)
            drawCurl(canvas, frame, drawBack)
            drawFlipFace(canvas, frame, drawBack, centerSplit = true, fadeIn = false)
            return
        }

        // Curl only the content box; the margins around it get the background color.
        val contentWidth = contentRight - contentLeft
        // x coordinates are scaled into the content box while y is only shifted. For viewWidth
        // 1000 and content from 100 to 900, the scale is 0.8, so tx 500 becomes 400.
        val scale = contentWidth / viewWidth
        val contentHeight = contentBottom - contentTop
        val croppedFrame = frame.copy(
            curlTopX = tx * scale,
            curlTopY = ty - contentTop,
            curlBottomX = scale * bx,
            curlBottomY = by - contentTop,
            width = contentWidth,
            height = contentHeight,
            bitmapOffsetX = -contentLeft,
            bitmapOffsetY = -contentTop
        )
        quad[0] = croppedFrame.curlTopX
        quad[1] = croppedFrame.curlTopY
        quad[2] = croppedFrame.curlBottomX
        quad[3] = croppedFrame.curlBottomY
        computeCurlGeometry(quad, croppedFrame.leftToRight, contentWidth, contentHeight, geo, point)

        // Four rectangles paint above, below, left of and right of the content box with the
        // fallback color, leaving the box itself for the curl.
        fillPaint.color = frame.underFallbackColor
        canvas.drawRect(0f, 0f, viewWidth, contentTop, fillPaint)
        canvas.drawRect(0f, contentBottom, viewWidth, viewHeight, fillPaint)
        canvas.drawRect(0f, contentTop, contentLeft, contentBottom, fillPaint)
        canvas.drawRect(contentRight, contentTop, viewWidth, contentBottom, fillPaint)

        // The cropped geometry can differ from the uncropped check above, so idle and complete are
        // tested again.
        if (geo.isComplete) {
            canvas.save()
            canvas.clipRect(contentLeft, contentTop, contentRight, contentBottom)
            canvas.translate(contentLeft, contentTop)
            drawPageFace(canvas, croppedFrame, drawBack)
            canvas.restore()
            return
        }
        if (geo.isIdle) {
            canvas.save()
            canvas.clipRect(contentLeft, contentTop, contentRight, contentBottom)
            canvas.translate(contentLeft, contentTop)
            drawPageFace(canvas, croppedFrame, drawFront)
            canvas.restore()
            return
        }

        canvas.save()
        canvas.clipRect(contentLeft, contentTop, contentRight, contentBottom)
        canvas.translate(contentLeft, contentTop)
        drawPageFace(canvas, croppedFrame, drawFront)
        drawCurl(canvas, croppedFrame, drawBack)
        canvas.restore()

        // The flap is drawn without the content clip, so it and its shadow can overlap the
        // margins; fadeIn true fades it in with the progress.
        canvas.save()
        canvas.translate(contentLeft, contentTop)
        drawFlipFace(canvas, croppedFrame, drawBack, centerSplit = true, fadeIn = true)
        canvas.restore()
    }

    private fun drawCreaseLine(canvas: Canvas, frame: PageCurlFrame) {
        // drawPage has already run updateCache with this frame, so this call normally returns at
        // the cache check.
        updateCache(frame)
        val center = frame.width * 0.5f
        val spreadHeight = combinedBounds.top..combinedBounds.bottom
        val spreadTop = spreadHeight.start * frame.height
        val spreadBottom = spreadHeight.endInclusive * frame.height
        fillPaint.color = 0x33000000.toInt()
        // A 1 px wide line centered on the view middle, spanning the combined content height.
        canvas.drawRect(center - 0.5f, spreadTop, center + 0.5f, spreadBottom, fillPaint)
    }

    /**
     * Draw the still-flat part of the page onto [canvas], the rim shading outside it
     * and the shading band along the fold.
     */
    private fun drawCurl(canvas: Canvas, frame: PageCurlFrame, bitmap: Bitmap?) {
        val curlPath = pageClip
        // The clip is the flat quad of the current geometry, so computeCurlGeometry must have run
        // with this frame's dimensions first.
        setQuadPath(curlPath, geometry.flatQuad)

        val curlTopX = frame.curlTopX
        val curlBottomX = frame.curlBottomX
        val curlWidth = frame.width
        val isForward = frame.forward
        val readingLeftToRight = frame.readingLeftToRight
        // A progress of zero skips both shading passes below.
        val shadeAlpha = smoothStepProgress(curlTopX, curlBottomX, curlWidth, isForward, readingLeftToRight)
        val normal = normal
        if (shadeAlpha > 0f) {
            val pivotX = if (geometry.anchorAtOrigin) 0f else geometry.anchorX
            if (intersectsEdge(
                    geometry.foldStartX, geometry.foldStartY, geometry.foldEndX, geometry.foldEndY, pivotX, normal
                )
            ) {
                val length = lineDistance(
                    geometry.flapQuad, geometry.foldStartX, geometry.foldStartY, normal[0], normal[1]
                )
                // The rim spans 55% of the measured distance; 200 px gives a 110 px gradient from
                // the fold start.
                val depth = length * 0.55f
                if (depth > 0f) {
                    applyGradient(edgeGradient, rimPaint, depth)
                    // Rim alpha peaks at 94 of 255; clipOutPath limits the rim to the page outside
                    // the flat quad.
                    rimPaint.alpha = (94 * shadeAlpha).roundToInt()
                    canvas.save()
                    canvas.clipOutPath(curlPath)
                    canvas.drawRect(0f, 0f, frame.width, frame.height, rimPaint)
                    canvas.restore()
                }
            }
        }

        canvas.save()
        canvas.clipPath(curlPath)

        // The flat part and its bitmap cover whatever was drawn there before, but only inside the
        // flat-quad clip.
        drawPageFace(canvas, frame, bitmap)

        val shadowAlpha = smoothStepProgress(curlTopX, curlBottomX, curlWidth, isForward, readingLeftToRight)
        if (shadowAlpha > 0f) {
            val anchorX = if (geometry.anchorAtOrigin) 0f else geometry.anchorX
            val ax = geometry.foldStartX
            val ay = geometry.foldStartY
            val bx = geometry.foldEndX
            val by = geometry.foldEndY
            val u = foldCoords
            val band = foldWidth
            if (band > 0f) {
                val dx = bx - ax
                val dy = by - ay
                val length = hypot(dx, dy)
                if (length > 0f) {
                    // Unit normal of the fold line, oriented toward the anchor side.
                    var nx = dy / length
                    var ny = -dx / length
                    // Flips the normal when it points away from the anchor relative to the fold
                    // midpoint. With anchor 0, midpoint 300 and nx > 0, the product is negative,
                    // so nx becomes negative and points toward the anchor.
                    if ((anchorX - (ax + bx) * 0.5f) * nx < 0f) {
                        nx = -nx
                        ny = -ny
                    }
                    normal[0] = nx
                    normal[1] = ny

                    // Band along the fold with tapered ends, built from two cubic curves.
                    val segment = hypot(dx, dy)
                    val ux = dx / segment
                    val uy = dy / segment
                    val normalX = normal[0]
                    val normalY = normal[1]
                    // Each end tapers over 45% of the fold length, capped at maxFold. The first
                    // control point sits half a taper along the fold on the line itself, and the
                    // second sits at band distance from it, so the band widens smoothly from zero
                    // to full width.
                    val taper = min(maxFold, segment * 0.45f)
                    val halfTaper = 0.5f * taper
                    val offsetX = normalX * band
                    val offsetY = normalY * band
                    u[0] = ax
                    u[1] = ay
                    val halfTaperX = ux * halfTaper
                    u[2] = ax + halfTaperX
                    val halfTaperY = halfTaper * uy
                    u[3] = ay + halfTaperY
                    u[4] = u[2] + offsetX
                    u[5] = u[3] + offsetY
                    val taperX = ux * taper
                    u[6] = ax + taperX + offsetX
                    val taperY = uy * taper
                    u[7] = ay + taperY + offsetY
                    u[8] = bx - taperX + offsetX
                    u[9] = by - taperY + offsetY
                    u[10] = u[8] + halfTaperX
                    u[11] = u[9] + halfTaperY
                    u[12] = bx - halfTaperX
                    u[13] = by - halfTaperY
                    u[14] = bx
                    u[15] = by

                    applyGradient(curlGradient, curlPaint, band)
                    curlPaint.alpha = (64 * shadowAlpha).roundToInt()
                    val path = curlOutline
                    path.rewind()
                    path.moveTo(u[0], u[1])
                    path.cubicTo(u[2], u[3], u[4], u[5], u[6], u[7])
                    path.lineTo(u[8], u[9])
                    path.cubicTo(u[10], u[11], u[12], u[13], u[14], u[15])
                    // close runs back along the fold line from the end point to the start point.
                    path.close()
                    canvas.drawPath(path, curlPaint)
                }
            }
        }
        canvas.restore()
    }

    /**
     * Draw the folded-over flap onto [canvas]: its shadow, the page fill, the bitmap (dimmed with an
     * overlay when [centerSplit], mirrored otherwise) and the fold shading. When [fadeIn] is set the
     * flap fades with the curl progress.
     */
    private fun drawFlipFace(
        canvas: Canvas,
        frame: PageCurlFrame,
        bitmap: Bitmap?,
        centerSplit: Boolean,
        fadeIn: Boolean
    ) {
        val forward = frame.forward
        val readingLeftToRight = frame.readingLeftToRight
        val curlTopX = frame.curlTopX
        val curlBottomX = frame.curlBottomX
        val pageWidth = frame.width
        val alpha = smoothStepProgress(curlTopX, curlBottomX, pageWidth, forward, readingLeftToRight)
        val useAlphaLayer = fadeIn && alpha < 1f
        if (useAlphaLayer) {
            // This return comes before any save, so no restore is owed.
            if (alpha <= 0f) return
            // For progress 0.5 the layer alpha is 128.
            canvas.saveLayerAlpha(null, (255.0f * alpha).roundToInt())
        }

        // Rotate about the fold pivot, then mirror horizontally.
        val xform = rotationMatrix
        xform.reset()
        xform.postRotate(
            Math.toDegrees(geometry.foldAngle.toDouble()).toFloat(), geometry.pivotX, geometry.pivotY
        )
        // postScale applies after postRotate, so points are first rotated by foldAngle (radians
        // converted to degrees) about the pivot, then mirrored about the same pivot.
        xform.postScale(-1f, 1f, geometry.pivotX, geometry.pivotY)

        // Fold quad outline, used for the shadow, the clip and the edge stroke below.
        val quad = geometry.flapQuad
        val backClip = pageOutline
        setQuadPath(backClip, quad)

        canvas.save()
        canvas.concat(xform)

        // Shadow around the flap, offset against the fold rotation.
        val trueAlpha = alpha
        if (trueAlpha > 0f) {
            val sx: Float
            val sy: Float
            run {
                // Example: with foldAngle π/2, tang is 3π/2, so a 1.5 px offset (0 in y) becomes
                // about (0, -1.5).
                val tang = (PI * 2.0).toFloat() - geometry.foldAngle
                val rx = -shadowDx
                val tc = point
                val sn = sin(tang.toDouble()).toFloat()
                val cs = cos(tang.toDouble()).toFloat()
                val ry = shadowDy
                sx = rx * cs - ry * sn
                sy = ry * cs + rx * sn
                tc[0] = sx
                tc[1] = sy
            }

            val outerShadowPaint = shadowPaint
            // Black with alpha 89 times the progress in the top byte; at progress 1 this is 89 shl
            // 24.
            val shadowColor = (89 * trueAlpha).roundToInt() shl 24
            outerShadowPaint.setShadowLayer(shadowRadius, sx, sy, shadowColor)

            val c = shadowCorners
            val nX = edgeNormalX
            val nY = edgeNormalY

            // Determine outward winding from signed area of the quad.
            var area2 = 0f
            for (i in 0..3) {
                val j = (i + 1) % 4
                // Shoelace sum giving twice the signed area; corners (0,0), (10,0), (10,10),
                // (0,10) give 200, which is positive.
                area2 += quad[i * 2] * quad[j * 2 + 1] - quad[j * 2] * quad[i * 2 + 1]
            }
            var pushedUpDy = shadowRadius
            // Negating for a negative area keeps the corner offsets on the same side of the quad
            // whichever way its corners wind.
            if (area2 < 0f) pushedUpDy = -pushedUpDy

            for (i in 0..3) {
                val ox = quad[i * 2]
                val oy = quad[i * 2 + 1]
                val j = (i + 1) % 4
                val dx = quad[j * 2] - ox
                val dy = quad[j * 2 + 1] - oy
                val d = hypot(-dx, dy)
                // A zero-length edge gets a zero normal instead of a division by zero.
                nX[i] = if (d == 0f) 0f else dy / d
                nY[i] = if (d == 0f) 0f else -dx / d
            }
            // Offset each corner along the averaged normals of its two edges.
            for (i in 0..3) {
                val px = quad[i * 2]
                val py = quad[i * 2 + 1]
                var nx = 0f
                var ny = 0f
                for (k in 0..1) {
                    // (i + 3) % 4 is the edge ending at corner i and (i + 4) % 4 is the edge
                    // starting there; for corner 0 these are edges 3 and 0.
                    val idx = (i + 3 + k) % 4
                    nx += nX[idx]
                    ny += nY[idx]
                }
                val len = hypot(nx, ny)
                // Opposite normals cancel to zero length; the zero vector is kept and the corner
                // does not move.
                if (len != 0f) {
                    nx /= len
                    ny /= len
                }
                // Each corner moves shadowRadius pixels along its averaged normal.
                c[i * 2] = px + nx * pushedUpDy
                c[i * 2 + 1] = py + ny * pushedUpDy
            }

            setQuadPath(shadowOutline, c)
            // The shadow is drawn before the flap clip below, so it can spread past the flap
            // outline.
            canvas.drawPath(shadowOutline, outerShadowPaint)
        }

        canvas.save()
        // The clip is applied in the rotated and mirrored space, matching the flap outline.
        canvas.clipPath(backClip)

        // Page solid fill under paper
        fillPaint.color = frame.underFallbackColor
        canvas.drawRect(0f, 0f, frame.width, frame.height, fillPaint)

        // Then the page content bitmap
        val dx = frame.bitmapOffsetX
        val dy = frame.bitmapOffsetY
        if (centerSplit) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, dx, dy, dimPaint)
            }
            canvas.drawRect(0f, 0f, frame.width, frame.height, overlayPaint)
        } else {
            // mirror the bitmap back inside the mirrored flap
            if (bitmap != null) {
                canvas.save()
                // Mirrors about x = pageWidth / 2 in flap space; for width 400, x maps to 400 − x.
                canvas.scale(-1f, 1f, pageWidth * 0.5f, 0f)
                canvas.drawBitmap(bitmap, dx, dy, bitmapPaint)
                canvas.restore()
            }
        }

        // Shading on the flap along the fold
        if (trueAlpha > 0f) {
            val curlPivotX = if (geometry.anchorAtOrigin) 0f else geometry.anchorX
            val n = normal
            if (intersectsEdge(
                    geometry.foldStartX, geometry.foldStartY, geometry.foldEndX, geometry.foldEndY, curlPivotX, n
                )
            ) {
                // The shading depth is the lineDistance from the fold start across the flap quad
                // along the normal.
                val len = lineDistance(quad, geometry.foldStartX, geometry.foldStartY, n[0], n[1])
                val shadowH = len
                if (shadowH > 0f) {
                    applyGradient(shadowGradient, shadePaint, shadowH)
                    // Peak alpha is 115 with centerSplit and 153 without, each scaled by the
                    // progress.
                    shadePaint.alpha = ((if (centerSplit) 115 else 153) * trueAlpha).roundToInt()
                    canvas.drawRect(0f, 0f, frame.width, frame.height, shadePaint)
                }
            }
        }

        // This ends the flap clip; the edge stroke below is drawn unclipped, still in flap space.
        canvas.restore()

        // subtle paper edge on the folded sheet
        edgePaint.alpha = (42 * trueAlpha).roundToInt()
        canvas.drawPath(backClip, edgePaint)
        canvas.restore()

        // Closes the alpha layer last, after the concat save has been restored, matching the order
        // of the saves.
        if (useAlphaLayer) canvas.restore()
    }

    /** Fill the page with its background color, then draw [bitmap] over it when present. */
    private fun drawPageFace(canvas: Canvas, frame: PageCurlFrame, bitmap: Bitmap?) {
        fillPaint.color = frame.underFallbackColor
        // The fallback color fills the frame first, so missing or transparent bitmap areas show
        // it.
        canvas.drawRect(0f, 0f, frame.width, frame.height, fillPaint)
        // The offsets place the bitmap correctly when the canvas has been translated to a clip or
        // content box.
        if (bitmap != null) canvas.drawBitmap(bitmap, frame.bitmapOffsetX, frame.bitmapOffsetY, bitmapPaint)
    }

    /** Recompute the cached bounds when the bitmaps or the direction flags change. */
    private fun updateCache(frame: PageCurlFrame) {
        val front = frame.front
        val usePrevBounds = frame.usePreviousPageBounds
        val forward = frame.forward
        val back = frame.under
        // All four values must match for the cached bounds to be reused.
        if (front === cachedFront && back === cachedBack && forward == cachedFlip && usePrevBounds == cachedClip) return
        cachedFront = front
        cachedBack = back
        cachedFlip = forward
        cachedClip = usePrevBounds
        computeBounds(front, frontBounds)
        // Without an under bitmap, its bounds mirror the front's.
        if (back == null) backBounds.copyFrom(frontBounds) else computeBounds(back, backBounds)
        // With previous-page bounds, combinedBounds copies one bitmap's bounds: front when
        // forward, back otherwise.
        if (usePrevBounds) {
            if (forward) combinedBounds.copyFrom(frontBounds)
            else combinedBounds.copyFrom(backBounds)
            return
        }

        // Union: starts and tops take the minimum, ends and bottoms the maximum.
        combinedBounds.top = min(frontBounds.top, backBounds.top)
        combinedBounds.bottom = max(frontBounds.bottom, backBounds.bottom)
        combinedBounds.left = min(frontBounds.left, backBounds.left)
        combinedBounds.right = max(frontBounds.right, backBounds.right)
        combinedBounds.leftStart = min(frontBounds.leftStart, backBounds.leftStart)
        combinedBounds.leftEnd = max(frontBounds.leftEnd, backBounds.leftEnd)
        combinedBounds.leftTop = min(frontBounds.leftTop, backBounds.leftTop)
        combinedBounds.leftBottom = max(frontBounds.leftBottom, backBounds.leftBottom)
        combinedBounds.rightStart = min(frontBounds.rightStart, backBounds.rightStart)
        combinedBounds.rightEnd = max(frontBounds.rightEnd, backBounds.rightEnd)
        combinedBounds.rightTop = min(frontBounds.rightTop, backBounds.rightTop)
        combinedBounds.rightBottom = max(frontBounds.rightBottom, backBounds.rightBottom)
    }

    /** Scale and rotate a fold gradient along its normal. */
    private fun applyGradient(gradient: LinearGradient, paint: Paint, size: Float) {
        val m = gradientMatrix
        // The uniform scale stretches the unit gradient to size pixels; size 16 puts
        // curlGradient's stops at 0, 6.4 and 16 px.
        m.setScale(size, size)
        val normal = normal
        // Points the gradient's x axis along the shared normal.
        val angle = Math.toDegrees(atan2(normal[1], normal[0]).toDouble()).toFloat()
        m.postRotate(angle)
        // Anchors the gradient's zero stop at the fold start.
        m.postTranslate(geometry.foldStartX, geometry.foldStartY)
        gradient.setLocalMatrix(m)
        // Reassigns the shader so the paint uses the gradient with its updated local matrix.
        paint.shader = gradient
    }

    companion object {

        /** Draw a reusable quad path from four interleaved [x, y] corners. */
        private fun setQuadPath(path: Path, coords: FloatArray) {
            // rewind clears the path but keeps its storage for reuse on the next frame.
            path.rewind()
            path.moveTo(coords[0], coords[1])
            path.lineTo(coords[2], coords[3])
            path.lineTo(coords[4], coords[5])
            path.lineTo(coords[6], coords[7])
            path.close()
        }

        /**
         * Return the opaque pixel range in [start, end) packed as `first shl 16 or (last + 1)`,
         * or -1 when empty.
         */
        private fun findOpaqueRange(pixels: IntArray, start: Int, end: Int): Int {
            var first = -1
            var last = -1
            for (i in start until end) {
                // Any nonzero alpha byte counts as opaque, so faint translucent pixels also extend
                // the range.
                if (pixels[i] ushr 24 != 0) {
                    if (first < 0) first = i
                    last = i
                }
            }
            if (first < 0) return -1
            // The end is made exclusive, one past the last opaque pixel.
            last += 1
            // Both positions must stay below 65536 to unpack correctly with shr 16 and and 0xFFFF.
            return (first shl 16) or last
        }
    }

    /** Column variant of [findOpaqueRange] for vertical y-bounds. */
    private fun findOpaqueRows(column: Int, bitmap: Bitmap): Int {
        val h = bitmap.height
        // Reads one column of h pixels with stride 1 into columnPixels, which computeBounds sizes
        // to h first. The column index is clamped, so a midpoint equal to the width reads the last
        // column.
        bitmap.getPixels(columnPixels, 0, 1, clamp(column, 0, bitmap.width - 1), 0, 1, h)
        var first = -1
        var last = -1
        for (y in 0 until h) {
            if (columnPixels[y] ushr 24 != 0) {
                if (first < 0) first = y
                last = y
            }
        }
        if (first < 0) return -1
        last += 1
        return (first shl 16) or last
    }
}
