package app.pagecurl

import kotlin.math.hypot

/**
 * Places the fold line of a page curl dragged from ([downX], [downY]) to ([x], [y]) on a page
 * [width] wide, writing two points of it to [out] (x0, y0, x1, y1) as app.curl.PageCurlRenderer
 * reads them.
 *
 * The page is bound at x = 0, or at x = [width] when [reversed]; the curl lifts the free edge at the
 * touch-down height. The drag across, counted toward the bound edge for a turn in the [forward]
 * direction (the same normalisation as the drag progress), carries that edge point toward the
 * binding, and the page folds along the perpendicular bisector of the lifted point and where it is
 * carried. [origin] and [moved] receive those two points (x, y in their first two slots). The two
 * fold points lie [width] either side of the bisector's middle, so their mean x is where the fold
 * crosses the drag.
 */
fun computeCurlPoints(
    width: Float,
    downX: Float,
    downY: Float,
    x: Float,
    y: Float,
    forward: Boolean,
    reversed: Boolean,
    out: FloatArray,
    origin: FloatArray,
    moved: FloatArray
) {
    var drag = x - downX
    if (reversed) drag = -drag
    if (!forward) drag = -drag
    val freeEdge = if (reversed) 0f else width
    origin[0] = freeEdge
    origin[1] = downY
    // Toward the binding: leftward when bound at 0, rightward when bound at width.
    moved[0] = if (reversed) freeEdge + drag else freeEdge - drag
    moved[1] = y
    val dx = moved[0] - origin[0]
    val dy = moved[1] - origin[1]
    val length = hypot(dx, dy)
    if (drag <= 0f || length <= 0f) {
        // Nothing carried: the fold lies on the free edge and the page is flat.
        out[0] = freeEdge
        out[1] = 0f
        out[2] = freeEdge
        out[3] = width
        return
    }
    val midX = (origin[0] + moved[0]) * 0.5f
    val midY = (origin[1] + moved[1]) * 0.5f
    // Unit direction of the fold, perpendicular to the drag.
    val ux = -dy / length
    val uy = dx / length
    out[0] = midX - ux * width
    out[1] = midY - uy * width
    out[2] = midX + ux * width
    out[3] = midY + uy * width
}
