package app.curl

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.max

/**
 * The drawing side of a page curl: the overlays hand their frames to it (see [PageCurlRenderer]).
 */
internal interface CurlTarget

/**
 * Fold geometry of one curl frame, written by [computeCurlGeometry].
 *
 * The page spans 0..width and 0..height. The anchor is the bound edge (x = 0 when [anchorAtOrigin],
 * else x = [anchorX]); the free edge is the other one. The fold line splits the page into the part
 * that still lies flat (anchor side, [flatQuad]) and the flap (free side, [flapQuad], in unfolded
 * page coordinates). The flap is drawn reflected across the fold: rotated by [foldAngle] about
 * ([pivotX], [pivotY]), then mirrored across the pivot's vertical line.
 */
internal class CurlState {
    /** Nothing of the turning page lies flat any more: only the page beneath shows. */
    var isIdle = false

    /** The turning page lies wholly flat: no fold inside the page. */
    var isComplete = false

    /** Four interleaved (x, y) corners of the flat part. */
    val flatQuad = FloatArray(8)

    /** Four interleaved (x, y) corners of the flap before it is folded over. */
    val flapQuad = FloatArray(8)

    /** The fold segment inside the page, from its top end to its bottom end. */
    var foldStartX = 0f
    var foldStartY = 0f
    var foldEndX = 0f
    var foldEndY = 0f

    /** Rotation (radians) of the flap's reflection; see the class comment. */
    var foldAngle = 0f
    var pivotX = 0f
    var pivotY = 0f

    var anchorAtOrigin = true
    var anchorX = 0f
}

/**
 * Computes [out] for the fold line through (quad[0], quad[1]) and (quad[2], quad[3]) on a page of
 * [width] x [height] bound at x = 0 when [anchorAtOrigin], else at x = [width]. [point] is scratch
 * space. A horizontal line (or a single point) folds nothing: the page counts as flat.
 */
internal fun computeCurlGeometry(
    quad: FloatArray,
    anchorAtOrigin: Boolean,
    width: Float,
    height: Float,
    out: CurlState,
    point: FloatArray
) {
    out.anchorAtOrigin = anchorAtOrigin
    val anchor = if (anchorAtOrigin) 0f else width
    val free = width - anchor
    out.anchorX = anchor
    out.isIdle = false
    out.isComplete = false

    // Top end first, so the fold runs from the top edge line down to the bottom edge line.
    val swap = quad[3] < quad[1]
    val ax = if (swap) quad[2] else quad[0]
    val ay = if (swap) quad[3] else quad[1]
    val bx = if (swap) quad[0] else quad[2]
    val by = if (swap) quad[1] else quad[3]
    val dx = bx - ax
    val dy = by - ay
    if (abs(dy) < 1e-4f) {
        out.isComplete = true
        return
    }
    // The line's x on the top (y = 0) and bottom (y = height) edge lines.
    val slope = dx / dy
    val x0 = ax - ay * slope
    val x1 = ax + (height - ay) * slope
    // Distances from the anchor toward the free edge.
    val s0 = if (anchorAtOrigin) x0 else width - x0
    val s1 = if (anchorAtOrigin) x1 else width - x1
    if (s0 >= width && s1 >= width) {
        out.isComplete = true
        return
    }
    if (s0 <= 0f && s1 <= 0f) {
        out.isIdle = true
        return
    }

    // Flat part: bounded by the fold, the bottom edge, the anchor edge and the top edge. Where the
    // fold leaves the page through a side edge the quad reaches past it, outside the page, which
    // only the page clip sees.
    val flat = out.flatQuad
    flat[0] = x0; flat[1] = 0f
    flat[2] = x1; flat[3] = height
    flat[4] = anchor; flat[5] = height
    flat[6] = anchor; flat[7] = 0f

    // Flap: the same, toward the free edge. When the fold leaves through the free edge the flap is
    // the corner triangle (its last corner repeated).
    val flap = out.flapQuad
    if (s0 > width) {
        lineAtX(ax, ay, dx, dy, free, point)
        flap[0] = free; flap[1] = point[1]
        flap[2] = x1; flap[3] = height
        flap[4] = free; flap[5] = height
        flap[6] = free; flap[7] = height
    } else if (s1 > width) {
        lineAtX(ax, ay, dx, dy, free, point)
        flap[0] = x0; flap[1] = 0f
        flap[2] = free; flap[3] = point[1]
        flap[4] = free; flap[5] = 0f
        flap[6] = free; flap[7] = 0f
    } else {
        flap[0] = x0; flap[1] = 0f
        flap[2] = x1; flap[3] = height
        flap[4] = free; flap[5] = height
        flap[6] = free; flap[7] = 0f
    }

    // The fold segment inside the page: where the line enters through a side edge, that edge's
    // crossing replaces the top or bottom one.
    var startX = x0
    var startY = 0f
    var endX = x1
    var endY = height
    if (x0 < 0f || x0 > width) {
        lineAtX(ax, ay, dx, dy, if (x0 < 0f) 0f else width, point)
        startX = point[0]; startY = point[1]
    }
    if (x1 < 0f || x1 > width) {
        lineAtX(ax, ay, dx, dy, if (x1 < 0f) 0f else width, point)
        endX = point[0]; endY = point[1]
    }
    out.foldStartX = startX
    out.foldStartY = startY
    out.foldEndX = endX
    out.foldEndY = endY

    // Reflection across a line at angle t equals a rotation by (PI - 2t) followed by a mirror in x,
    // both about a point on the line.
    val t = atan2(dy, dx)
    var angle = (PI - 2.0 * t).toFloat()
    val twoPi = (2.0 * PI).toFloat()
    angle %= twoPi
    if (angle < 0f) angle += twoPi
    out.foldAngle = angle
    out.pivotX = startX
    out.pivotY = startY
}

/** The point of the line through (ax, ay) along (dx, dy) with the given x, written to [point]. */
private fun lineAtX(ax: Float, ay: Float, dx: Float, dy: Float, x: Float, point: FloatArray) {
    point[0] = x
    point[1] = if (dx == 0f) ay else ay + (x - ax) * dy / dx
}

/**
 * Writes to [normal] the unit normal of the fold (ax, ay)-(bx, by) that points away from the anchor
 * edge at [anchorX], i.e. toward the flap. A horizontal fold keeps its normal unflipped. Returns
 * false, leaving [normal] as it was, when the fold has no length.
 */
internal fun intersectsEdge(
    ax: Float,
    ay: Float,
    bx: Float,
    by: Float,
    anchorX: Float,
    normal: FloatArray
): Boolean {
    val dx = bx - ax
    val dy = by - ay
    val length = hypot(dx, dy)
    if (length <= 0f) return false
    var nx = dy / length
    var ny = -dx / length
    if (((ax + bx) * 0.5f - anchorX) * nx < 0f) {
        nx = -nx
        ny = -ny
    }
    normal[0] = nx
    normal[1] = ny
    return true
}

/**
 * The farthest any corner of [quad] lies from the line through (ox, oy) along the unit normal
 * (nx, ny), on the normal's side; 0 when none lies there.
 */
internal fun lineDistance(quad: FloatArray, ox: Float, oy: Float, nx: Float, ny: Float): Float {
    var distance = 0f
    for (i in 0..3) {
        distance = max(distance, (quad[i * 2] - ox) * nx + (quad[i * 2 + 1] - oy) * ny)
    }
    return distance
}
