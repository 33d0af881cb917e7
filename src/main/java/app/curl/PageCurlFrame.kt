/*
 * Holds one snapshot of a page curl: the front and under bitmaps, the curl edge's two points,
 * direction flags, page size, offsets and a fill colour for a missing under page. As a data class
 * it gets equality and copy over all fields.
 */
package app.curl

import android.graphics.Bitmap

data class PageCurlFrame(
    val front: Bitmap,          // 正面页
    val under: Bitmap?,         // 底页（可能为 null）
    val curlTopX: Float,        // 卷角顶部 X
    val curlTopY: Float,        // 卷角顶部 Y
    val curlBottomX: Float,     // 卷角底部 X
    val curlBottomY: Float,     // 卷角底部 Y
    val forward: Boolean,       // 翻页方向：向前（下一页）
    val leftToRight: Boolean,
    val width: Float,
    val height: Float,
    val underFallbackColor: Int, // 底页 null 时的填充色
    val readingLeftToRight: Boolean, // 阅读方向（从左到右 / 从右到左）
    val foldPage: CurlSide,          // 当前卷转的是左页还是右页
    val bitmapOffsetX: Float,       // front/under Bitmap 的水平偏移
    val bitmapOffsetY: Float,       // front/under Bitmap 的垂直偏移
    val centerSpine: Boolean,
    val usePreviousPageBounds: Boolean,
) {

    /**
     * Replaces the data class default so the label reads "Frame" instead of the class name, with
     * fields listed in constructor order.
     */
    override fun toString() =
        "Frame(front=$front, under=$under, curlTopX=$curlTopX, curlTopY=$curlTopY, " +
            "curlBottomX=$curlBottomX, curlBottomY=$curlBottomY, forward=$forward, leftToRight=$leftToRight, " +
            "width=$width, height=$height, underFallbackColor=$underFallbackColor, " +
            "readingLeftToRight=$readingLeftToRight, foldPage=$foldPage, bitmapOffsetX=$bitmapOffsetX, " +
            "bitmapOffsetY=$bitmapOffsetY, centerSpine=$centerSpine, usePreviousPageBounds=$usePreviousPageBounds)"

}
