package app.curl

/**
 * Content bounds of a page bitmap, as fractions of its width and height (0 to 1): the content box
 * of the whole page and that of each half of a spread. A new instance holds full-page bounds, the
 * same values a scan starts from.
 */
internal class CurlBounds {
    var top = 0f
    var bottom = 1f
    var left = 0f
    var right = 1f
    var leftStart = 0f
    var leftEnd = 0.5f
    var leftTop = 0f
    var leftBottom = 1f
    var rightStart = 0.5f
    var rightEnd = 1f
    var rightTop = 0f
    var rightBottom = 1f

    /** Takes every value of [other]. */
    fun copyFrom(other: CurlBounds) {
        top = other.top
        bottom = other.bottom
        left = other.left
        right = other.right
        leftStart = other.leftStart
        leftEnd = other.leftEnd
        leftTop = other.leftTop
        leftBottom = other.leftBottom
        rightStart = other.rightStart
        rightEnd = other.rightEnd
        rightTop = other.rightTop
        rightBottom = other.rightBottom
    }
}
