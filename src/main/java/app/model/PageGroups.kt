package app.model

/**
 * Groups the pages of an episode into the ranges the page viewer shows one per pager item: in
 * spread mode two facing pages (the last one alone when the count is odd), otherwise one page
 * each. [isReversed] is set for left-to-right reading, as PageTurnController.getAdjacentPage reads it
 * (a forward turn equal to it steps to the next range).
 */
class PageGroups(
    pages: List<*>,
    val isSpreadMode: Boolean,
    leftToRight: Boolean,
) {
    val pageCount: Int = pages.size

    @JvmField
    val ranges: List<IntRange> =
        if (isSpreadMode) (0 until pageCount step 2).map { it..minOf(it + 1, pageCount - 1) }
        else (0 until pageCount).map { it..it }

    /** Whether the bitmaps of each range are ready; a range starts not loaded. */
    val rangeLoaded: MutableList<Boolean> = MutableList(ranges.size) { false }

    val isReversed: Boolean = leftToRight

    val isTwoPage: Boolean get() = isSpreadMode

    fun getRange(index: Int): IntRange = ranges[index]

    /** The index of the range holding [page]; pages outside the episode clamp to the ends. */
    fun getRangeIndex(page: Int): Int {
        if (ranges.isEmpty()) return 0
        val index = ranges.indexOfFirst { page in it }
        return if (index >= 0) index else if (page < 0) 0 else ranges.lastIndex
    }

    fun isMultiPageRange(index: Int): Boolean = ranges.getOrNull(index)?.let { it.last > it.first } == true

    fun isSinglePageRange(index: Int): Boolean = ranges.getOrNull(index)?.let { it.last == it.first } == true

    /** True for the last range of a spread layout when it holds a single page. */
    fun isSingleLastPage(index: Int): Boolean = isSpreadMode && index == ranges.lastIndex && isSinglePageRange(index)
}
